/*
 * Turns the visible views under the activity's content root into ordered text lines and finds
 * views by label, so tests read and drive the screen as a user would. lines() and walk() render a
 * depth-first pass that skips hidden subtrees; views() and collect() gather every view, hidden or
 * not, for button() and field() to search. settle() alternates running the paused main looper with
 * real sleeps so work finished on other threads can post its results, and await() builds on it,
 * which is why callers await a line before reading or clicking.
 */
package fr.jaldevik.nastore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Reads what the screen shows, in order, and drives it as a user would. */
public final class Screen {
    /** Texts as they read, buttons as [label], fields as <hint: text>, pictures as (image: description). */
    public static List<String> lines(Activity activity) {
        List<String> out = new ArrayList<>();
        walk(activity.findViewById(android.R.id.content), out);
        return out;
    }

    private static void walk(View view, List<String> out) {
        // A hidden or gone view drops its whole subtree, including children that are themselves
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is tested before TextView because it is a subclass; in the other order fields
        // would render as plain text.
        if (view instanceof EditText) {
            out.add("<" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + ">");
        } else if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView) {
            out.add("(image: " + view.getContentDescription() + ")");
        } else if (view.isClickable() && view instanceof ViewGroup) {
            List<String> label = new ArrayList<>();
            walk(((ViewGroup) view).getChildAt(0), label);
            out.add("[" + String.join(" ", label) + (view.isEnabled() ? "]" : "] (désactivé)"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Runs the main looper until the condition holds, as network answers arrive. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds with a 20 ms sleep each, so roughly six seconds of waiting plus
        // looper time before giving up.
        for (int i = 0; i < 300; i++) {
            // Runs everything queued on the main looper, including callbacks posted there from
            // network threads since the last round.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the screen did not settle");
    }

    /** Waits until the screen shows a line. */
    public static void await(Activity activity, String line) throws InterruptedException {
        try {
            settle(() -> lines(activity).contains(line));
        } catch (AssertionError e) {
            throw new AssertionError("no line " + line + " in " + lines(activity));
        }
    }

    /** The clickable view whose label is the given text (the n-th one when several match). */
    public static View button(Activity activity, String label, int n) {
        // Matches groups whose first child is a TextView with exactly this text, in pre-order;
        // skip(n) selects the n-th match, and get() throws when there are fewer than n + 1.
        return views(activity).stream().filter(v -> v.isClickable() && v instanceof ViewGroup
                && ((ViewGroup) v).getChildAt(0) instanceof TextView
                && ((TextView) ((ViewGroup) v).getChildAt(0)).getText().toString().equals(label)).skip(n).findFirst().get();
    }

    /** The text field with the given hint. */
    public static EditText field(Activity activity, String hint) {
        return (EditText) views(activity).stream().filter(v -> v instanceof EditText && hint.equals(((EditText) v).getHint().toString())).findFirst().get();
    }

    private static List<View> views(Activity activity) {
        List<View> out = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), out);
        return out;
    }

    /**
     * Pre-order collection that, unlike walk, keeps invisible views as well.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
