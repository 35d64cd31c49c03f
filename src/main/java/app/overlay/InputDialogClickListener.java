/*
 * Click handler for an input dialog's confirm button: it closes the dialog, tells the presenter,
 * then hands the text of both fields to the callback.
 */
package app.overlay;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.helpers.CommonHelpers;

public class InputDialogClickListener implements View.OnClickListener {
    public final InputDialogCallback callback;

    public final AlertDialog dialog;

    public final EditText inputEditText1;

    public final EditText inputEditText2;

    public final LoginPresenter host;

    public InputDialogClickListener(LoginPresenter host, AlertDialog dialog, InputDialogCallback positiveButtonClickListener,
                                    EditText inputEditText1, EditText inputEditText2) {
        this.host = host;
        this.dialog = dialog;
        this.callback = positiveButtonClickListener;
        this.inputEditText1 = inputEditText1;
        this.inputEditText2 = inputEditText2;
    }

    @Override
    public void onClick(View v) {
        // The presenter is notified before the callback. If the dismiss or the presenter call
        // throws, the callback is skipped and only a log line is written.
        try {
            dialog.dismiss();
            host.onPositiveButtonClicked();
            callback.onSubmit(inputEditText1.getText().toString(), inputEditText2.getText().toString());
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to handle with positive button ")));
        }
    }
}
