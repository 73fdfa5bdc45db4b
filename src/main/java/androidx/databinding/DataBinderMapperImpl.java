package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name: the app's layouts and, through its
 * dependencies, those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evrato.decide.DataBinderMapperImpl());
    }
}
