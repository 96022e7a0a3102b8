/*
 * Builds a beginner guide screen with a return control that finishes the activity. It shows a
 * vertical list of fixed example prompts and a guidance sentence with two colored ranges. The
 * prompts come in pairs: a bare subject followed by the same subject with many added details, for
 * three subjects. The list is handed once to DataListNewHandAdapter and is not changed afterwards.
 */
package com.mitera.wklkd2.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitera.wklkd2.adapter.DataListNewHandAdapter;
import com.mitera.wklkd2.base.BaseAdActivity;
import com.mitera.wklkd2.databinding.ActivityNewHandBinding;

import statusbar.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class NewHandActivity extends BaseAdActivity<ActivityNewHandBinding> {

    public DataListNewHandAdapter adapter;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        binding.llReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });
        StatusBarHelper.setTranslucentForView(this, 0, binding.constraintLayout);
        StatusBarHelper.setLightMode(this);
        // Order matters: each short prompt is placed directly before its detailed version, so the
        // list reads as before-and-after pairs.
        List<String> data = new ArrayList<>();
        data.add("草丛");
        data.add("草丛，微距镜头，摄影级作品");
        data.add("少女，肖像特写，侧身");
        data.add("少女，肖像特写，侧身，看镜头，表情温柔，深蓝色眼睛，蓝色头发，头发茂密，头戴帽子，手里捧着百合花束，电影般的。背景干净没有杂物，中景，阳光从斜上方打下来，虚幻渲染");
        data.add("客厅");
        data.add("客厅，大，明亮，浅米色，沙发，有盆栽的小茶几，白色窗帘，一些绿植，高细节，18K，奶油风，暖色系，柔和光线");
        adapter = new DataListNewHandAdapter(this, data);
        // LinearLayoutManager defaults to a vertical orientation, giving one prompt per row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        ForegroundColorSpan fSpan = new ForegroundColorSpan(getResources().getColor(com.crlyechuhong.spzu.R.color.cffde5b));
        ForegroundColorSpan fSpan2 = new ForegroundColorSpan(getResources().getColor(com.just.agentweb.R.color.white));
        binding.tvSet.setText("如果您不知道如何开始创作，那你可以先在首页-发现，看看大家都在创作什么，并可以一键复用，生成同款");
        // The span offsets below are character indices into this exact 48-character string, so any
        // edit to the text must be matched by new offsets.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("如果您不知道如何开始创作，那你可以先在首页-发现，看看大家都在创作什么，并可以一键复用，生成同款");
        // The end index is exclusive, so this white span colors characters 19 through 39.
        spannableStringBuilder.setSpan(fSpan2, 19, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // An end of 48 equals the string length, so this span runs to the last character; it
        // starts at 39, sharing one character with the previous span.
        spannableStringBuilder.setSpan(fSpan, 39, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvSet.setText(spannableStringBuilder);
    }

    @Override
    public void createObserver() {

    }
}
