/*
 * Builder wraps a DialogBuilderHelper.AlertDialogBuilder with two-click on and forwards the cancel
 * text and a listener adapted to DialogBuilderHelper.ClickListener. show always makes the dialog
 * cancelable, and setCancelable on the result can change that after it is shown.
 */
package com.ly.tool.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The text dialog of DialogBuilderHelper with a two-method listener: twoClick always runs on
 * cancel.
 */
public class TextDialogBuilder {

    public interface ClickListener {
        void oneClick();

        void twoClick();
    }

    private final DialogBuilderHelper helper;

    private TextDialogBuilder(DialogBuilderHelper helper) {
        this.helper = helper;
    }

    public Dialog getDialog() {
        return helper.getDialog();
    }

    public TextDialogBuilder setCancelable(boolean cancelable) {
        getDialog().setCancelable(cancelable);
        return this;
    }

    public static class Builder {
        private final DialogBuilderHelper.AlertDialogBuilder builder;

        public Builder(Context context, String title, String message, String okText) {
            // enableTwoClick is what lets the cancel button and close icon reach twoClick.
            builder = new DialogBuilderHelper.AlertDialogBuilder(context, title, message, okText).enableTwoClick();
        }

        public Builder setCancelText(String cancelText) {
            builder.setCancelText(cancelText);
            return this;
        }

        /**
         * listener is only read when a button is pressed, so a null listener fails then rather
         * than here.
         */
        public Builder setClickListener(ClickListener listener) {
            builder.setClickListener(new DialogBuilderHelper.ClickListener() {
                @Override
                public void oneClick() {
                    listener.oneClick();
                }

                @Override
                public void twoClick() {
                    listener.twoClick();
                }
            });
            return this;
        }

        public TextDialogBuilder show() {
            return new TextDialogBuilder(builder.show(true));
        }
    }
}
