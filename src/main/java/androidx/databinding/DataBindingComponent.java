package androidx.databinding;

/**
 * The data binding compiler writes this interface for the app: one getter per class that holds
 * instance binding adapters. The app has none, so it declares no getter.
 */
public interface DataBindingComponent {
}
