/*
 * Holds what a two-button dialog needs: a title, a message, the labels of its OK and cancel
 * buttons, and one DialogInterface click listener for each button. There is no logic here. Callers
 * fill it through the setters and whoever builds the dialog reads it back through the getters, so
 * a field never set reads as null.
 */
package ty.tyteam87.tictactoemultitheme.model;

import android.content.DialogInterface;

public class TTTDialogModel {
    private String title;
    private String message;
    private String btnOk;
    private String btnCancel;
    /**
     * Callback paired with the btnOk label, as clickCancel is with btnCancel.
     */
    private DialogInterface.OnClickListener clickOk;
    private DialogInterface.OnClickListener clickCancel;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String content) {
        this.message = content;
    }

    public String getBtnOk() {
        return this.btnOk;
    }

    public void setBtnOk(String btnOk) {
        this.btnOk = btnOk;
    }

    public String getBtnCancel() {
        return this.btnCancel;
    }

    public void setBtnCancel(String btnCancel) {
        this.btnCancel = btnCancel;
    }

    public DialogInterface.OnClickListener getClickOk() {
        return this.clickOk;
    }

    public void setClickOk(DialogInterface.OnClickListener clickOk) {
        this.clickOk = clickOk;
    }

    public DialogInterface.OnClickListener getClickCancel() {
        return this.clickCancel;
    }

    public void setClickCancel(DialogInterface.OnClickListener clickCancel) {
        this.clickCancel = clickCancel;
    }


}
