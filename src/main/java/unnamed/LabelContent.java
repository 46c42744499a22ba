/*
 * Draws one semi-bold button label, picked from LABELS by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button labels of the catalog cards: 8 install, 9 update, 10 store link, 11 open, 12 Play Store.
 */
public final class LabelContent implements Function3 {
    static final String[] LABELS = {"Installer", "Mettre \u00e0 jour", "Voir sur le store", "Ouvrir", "Play Store"};
    public final byte kind;

    public LabelContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Kinds count from 8: kind 8 reads LABELS[0] and kind 12 reads LABELS[4], while a kind
        // outside 8 to 12 throws ArrayIndexOutOfBoundsException.
        TextComposable.Text(LABELS[kind - 8], null, 0L, 0L, FontWeights.SEMI_BOLD, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
}
