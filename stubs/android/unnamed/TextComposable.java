// Stands in for Compose's Text and TextField: a TextView (as wide as its text) or an EditText in the current parent.
package unnamed;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;

public final class TextComposable {
    /**
     * fontSize, letterSpacing, lineHeight, softWrap and minLines are ignored here; Compose's Text
     * applies each of them over the style.
     */
    public static void Text(String text, Combinable modifier, long color, long fontSize, TextDefaults weight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer c, int changed, int changed1, int defaults) {
        TextView view = new TextView(c.host.getContext());
        view.setText(text);
        TextStyle s = style != null ? style : TypographyHolder.THEME.value;
        long argb = color != 0 ? color : s.color != 0 ? s.color : 0xFF11182700000000L;
        view.setTextColor((int) (argb >>> 32));
        view.setTextSize(s.size);
        // Only weights of 600 or more change the face here, to bold; Compose renders each weight.
        if ((weight != null ? weight.weight : s.weight) >= 600) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
            if (overflow == 2) {
                view.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
        c.add(view);
        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        Composer.modify(view, modifier);
    }

    /** A one-line text field showing value, with a hint; each edit is handed to onValueChange. */
    public static void TextField(String value, String hint, boolean password, Function1 onValueChange, Composer c) {
        EditText field = new EditText(c.host.getContext());
        field.setSingleLine(true);
        field.setHint(hint);
        if (password) {
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        field.setText(value);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onValueChange.invoke(s.toString());
            }
        });
        c.add(field);
    }
}
