/*
 * A mutable carrier that ConfirmDialog.show reads: callers set the texts and actions after
 * construction, and show fills in or skips any left null.
 */
package dialogdata;

import kotlin.jvm.functions.Function0;

/**
 * What a ConfirmDialog shows and runs: texts (null ones fall back to the dialog kind's own) and
 * the yes/no actions. The int and flag of the constructor are the R8 role marker.
 */
public class DialogOptions {
    public final int kind;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public Function0 onPositive;
    public Function0 onNegative;

    public DialogOptions(int kind, boolean unused) {
        this.kind = kind;
    }
}
