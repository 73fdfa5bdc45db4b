/*
 * Watches two streams on the share screen, and the action decides how each emitted value is cast
 * and shown. Action 0 treats the value as a Rest result: it shows the text on success and closes
 * the screen on failure. Any other action treats it as a Decide and builds a tip sentence with the
 * decide title highlighted. The tip is made from StyledText segments that are joined into one
 * string. Spans are then placed by adding each segment's own offsets to a running position.
 */
package decide.ui.listeners;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brivaza.base.bean.Rest;
import com.brivaza.base.utils.AndroidKt;
import app.helpers.StyledText;
import com.evrato.decide.databinding.ActivityShareDecideBinding;
import com.evrato.decide.db.entity.Decide;
import com.evrato.decide.ui.activity.ShareDecideActivity;
import com.yisheng.decide.R;
import config.FileConfig;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShareDecideObserver implements Observer {

    public final ShareDecideActivity activity;
    public final int action;

    public ShareDecideObserver(ShareDecideActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (action) {
            case 0: {
                // The casts are unchecked, so the observer must be attached to a LiveData of the
                // matching type or a ClassCastException is thrown.
                showShareText(this.activity, (Rest) o);
                break;
            }
            default: {
                showShareTips(this.activity, (Decide) o);
                break;
            }
        }
    }

    private static final void showShareText(
            ShareDecideActivity activity,
            Rest response) {
        // On failure the observer shows a toast and finishes the activity, so the screen never
        // stays open without content.
        if (!response.isSuccess()) {
            AndroidKt.showToast(activity, "数据错误");
            activity.finish();
        } else {
            activity.getBinding()
                    .decideInfoTextView.setText((CharSequence) response.getValue());
        }
    }

    private static final void showShareTips(
            ShareDecideActivity activity,
            Decide decide) {
        final ActivityShareDecideBinding shareBinding = (ActivityShareDecideBinding) activity.getBinding();
        final TextView shareTipsTextView = shareBinding.shareTipsTextView;
        final ArrayList<StyledText> styledTexts = new ArrayList<>();
        // The arguments are the segment text, its spans, and start and end within the segment.
        // This lead-in is 9 characters and has no spans, so its bounds are never used.
        styledTexts.add(new StyledText("复制这段代码，把『", null, 0, 9));
        final String title = decide.getTitle();
        // Context.getColor only exists from API 23 (M), so older devices use the
        // Resources.getColor overload instead.
        final int color = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? FileConfig.INSTANCE.getContext().getColor(R.color.green)
                : FileConfig.INSTANCE.getContext().getResources().getColor(R.color.green);
        // Converts 14sp to pixels with the system display metrics, so a scaled density of 3.0
        // gives 42, and the int cast truncates any fraction.
        final int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                Resources.getSystem().getDisplayMetrics());
        // The decide title is highlighted in green at 14sp
        final List spans = Collections.singletonList(new TextAppearanceSpan(null, 0, textSize,
                ColorStateList.valueOf(color), null));
        styledTexts.add(new StyledText(title, spans, 0, title.length()));
        // The closing segment is 14 characters, and like the first one it has no spans.
        styledTexts.add(new StyledText("』这个决定分享给你的朋友吧！", null, 0, 14));
        // An empty separator, prefix and postfix with limit -1 simply concatenate the segment
        // texts, so the "..." truncation marker never appears.
        final SpannableString spannableString =
                new SpannableString(CollectionsKt.joinToString(styledTexts,
                        "", "", "", -1, "...",
                        styledText -> styledText.text));
        // offset holds where the current segment begins in the joined text; the first
        // segment is 9 characters, so the title span starts at 9.
        int offset = 0;
        // Example with the title "Lunch": the first segment moves offset to 9, and the title span
        // then covers 9 to 14 (start 0+9, end 5+9). After that offset is 14 and the last segment
        // adds no span.
        for (StyledText styledText : styledTexts) {
            final int start = styledText.start + offset;
            final List<CharacterStyle> styles = styledText.spans;
            if (styles != null) {
                for (CharacterStyle style : styles) {
                    int end = styledText.end + start;
                    spannableString.setSpan(style,
                            start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            offset += styledText.text.length();
        }
        shareTipsTextView.setText(spannableString);

    }

}
