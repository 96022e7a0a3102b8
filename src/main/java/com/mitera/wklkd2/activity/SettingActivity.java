/*
 * Settings screen that applies the helper's translucent and light status-bar styling to its root
 * layout. It then places a new SettingFragment in the fragment container, which supplies the page
 * content.
 */
package com.mitera.wklkd2.activity;

import android.os.Bundle;

import com.mitera.wklkd2.base.BaseAdActivity;
import com.mitera.wklkd2.databinding.ActivitySettingBinding;
import com.mitera.wklkd2.fragment.SettingFragment;

import statusbar.StatusBarHelper;

import org.jetbrains.annotations.Nullable;

/**
 * 设置页
 */
public final class SettingActivity extends BaseAdActivity<ActivitySettingBinding> {

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setTranslucentForView(this, 0, getBinding().constraintLayout);
        StatusBarHelper.setLightMode(this);
        // replace leaves only the new SettingFragment in the container. commitAllowingStateLoss
        // still commits if the state has already been saved.
        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(com.crlyechuhong.spzu.R.id.fragment_container, new SettingFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void createObserver() {
    }
}
