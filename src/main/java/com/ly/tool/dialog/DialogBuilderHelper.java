/*
 * AlertDialogBuilder collects the texts, the listener and whether cancel reports back. show then
 * inflates dialog_base_textview into a Dialog, binds the buttons and wraps the shown Dialog in a
 * DialogBuilderHelper, which only hands it back. Setters return the builder for chaining, and each
 * call to show makes a new dialog from the same settings.
 */
package com.ly.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ly.tool.R;
import com.ly.tool.databinding.DialogBaseTextviewBinding;

/**
 * A shown text dialog (layout dialog_base_textview): title, message, a confirm button and, when
 * a cancel text is set, a cancel button. The close icon cancels too.
 */
public class DialogBuilderHelper {

    private final Dialog dialog;

    private DialogBuilderHelper(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * oneClick runs on confirm; twoClick runs on cancel once enableTwoClick was called.
     */
    public static abstract class ClickListener {
        public abstract void oneClick();

        /**
         * Empty by default, so a subclass need only handle confirm.
         */
        public void twoClick() {
        }
    }

    public static class AlertDialogBuilder {
        private final Context context;
        private final String title;
        private final String message;
        private final String okText;
        private String cancelText;
        /**
         * Off by default: cancel and the close icon then only dismiss, and twoClick is never
         * called.
         */
        private boolean twoClickEnabled;
        /**
         * May stay null; both buttons then only dismiss.
         */
        private ClickListener listener;

        public AlertDialogBuilder(Context context, String title, String message, String okText) {
            this.context = context;
            this.title = title;
            this.message = message;
            this.okText = okText;
        }

        public AlertDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public AlertDialogBuilder enableTwoClick() {
            this.twoClickEnabled = true;
            return this;
        }

        public AlertDialogBuilder setClickListener(ClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds and shows the dialog. Either button closes it before the listener runs.
         */
        public DialogBuilderHelper show(boolean cancelable) {
            Dialog dialog = new Dialog(context, R.style.dialog_translation);
            DialogBaseTextviewBinding binding = DialogBaseTextviewBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            binding.titleText.setText(title);
            binding.contentText.setText(message);
            binding.primaryText.setText(okText);
            binding.secondaryText.setText(cancelText);
            // A null or empty cancel text hides the cancel button and the space beside it, e.g.
            // never calling setCancelText gives GONE. The close icon still cancels.
            int cancelVisibility = TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE;
            binding.secondaryText.setVisibility(cancelVisibility);
            binding.spaceView.setVisibility(cancelVisibility);
            binding.primaryText.setOnClickListener(v -> {
                // Dismissing before the callback means the dialog is already gone even if the
                // listener throws.
                dialog.dismiss();
                if (listener != null) {
                    listener.oneClick();
                }
            });
            View.OnClickListener cancel = v -> {
                dialog.dismiss();
                if (twoClickEnabled && listener != null) {
                    listener.twoClick();
                }
            };
            binding.secondaryText.setOnClickListener(cancel);
            binding.closeImage.setOnClickListener(cancel);
            // A back-key cancel closes the dialog without calling either listener method.
            dialog.setCancelable(cancelable);
            dialog.show();
            return new DialogBuilderHelper(dialog);
        }
    }
}
