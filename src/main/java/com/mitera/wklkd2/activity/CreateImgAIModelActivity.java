/*
 * Hosts an AI drawing fragment whose mode is an integer "type" passed through the launch intent,
 * and guards back navigation around it. launch stores the type, and init reads it back and places
 * the fragment in the content container. onBackPressed checks the fragment's public generating
 * flag. While that flag is set, a cancelable dialog must confirm before the activity finishes.
 */
package com.mitera.wklkd2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ly.tool.util.ResultCallback;
import com.mitera.wklkd2.base.BaseAdActivity;
import com.mitera.wklkd2.databinding.ActivityDrawingBinding;
import com.mitera.wklkd2.dialog.PublicDialog;
import com.mitera.wklkd2.fragment.AiDrawingMainFragment;

import statusbar.StatusBarHelper;

public class CreateImgAIModelActivity extends BaseAdActivity<ActivityDrawingBinding> {
    /**
     * Stays null until init runs, which is why onBackPressed checks it before reading generating.
     */
    public AiDrawingMainFragment drawingFragment;
    /**
     * The "type" key must match the one init reads, or the fragment silently gets the default of
     * 0.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, CreateImgAIModelActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setTranslucentForView(this, 0, binding.constraintLayout);
        StatusBarHelper.setLightMode(this);
        // A missing extra falls back to type 0, so launching by a plain intent still builds a
        // fragment.
        drawingFragment = AiDrawingMainFragment.newInstance(getIntent().getIntExtra("type", 0));
        // commitAllowingStateLoss lets the transaction go through even if the activity state has
        // already been saved, at the cost of losing it on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(com.mobile.auth.R.id.content, drawingFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Ask for confirmation while the fragment is still generating
        if (drawingFragment != null && drawingFragment.generating) {
            showExitDialog();
        } else {
            // Finishes directly instead of calling super.onBackPressed, so the fragment back stack
            // is not popped first.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void showExitDialog() {
        PublicDialog dialog = PublicDialog.createCancelable(18);
        // Only the ok callback finishes the activity; dismissing or cancelling the dialog leaves
        // the user on the drawing screen.
        dialog.setCallback(new ResultCallback() {
            @Override
            public void ok(String msg) {
                CreateImgAIModelActivity.this.finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "PublicDialog6");
    }

    @Override
    public void createObserver() {

    }

}
