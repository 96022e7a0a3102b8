/*
 * Drives an AI image-generation screen: one tab edits a positive prompt and the other a negative
 * prompt, and the user may also pick a style, an output size, optional tag lists and a reference
 * image before tapping generate. A tap runs buildPromptAndSubmit, which checks the prompt and the
 * login, then joins the tag lists held in BaseApplication.appContext into promptBuilder.
 * auditAndGenerate and auditPrompt then check the positive text and, if present, the negative
 * text, and generateImage may check the reference image. submitDraw packs the state into a
 * DrawBean, and openDrawingActivity charges free trials or feature amount before starting
 * DrawingActivity. The generating flag blocks repeated taps while checks run and is cleared from
 * the rejection dialogs' callbacks, while the destroyed flag stops asynchronous callbacks after
 * onDestroy.
 */
package com.mitera.wklkd2.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.crlyechuhong.spzu.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.ly.tool.base.BaseFragment;
import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.dialog.DialogTop;
import com.ly.tool.ext.PayUtil;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.util.KotlinUtils;
import com.ly.tool.util.PublicUtil;
import com.ly.tool.util.SpUtils;
import com.ly.tool.util.FeatureUtil;
import com.ly.tool.util.FileSizeUtil;
import com.ly.tool.util.LoginDataStore;
import com.ly.tool.util.ResultCallback;
import com.ly.tool.util.PermissionHelper;
import com.mitera.wklkd2.activity.CreationActivity;
import com.mitera.wklkd2.activity.DrawingActivity;
import com.mitera.wklkd2.activity.NewHandActivity;
import com.mitera.wklkd2.adapter.CreativeStyleAdapter;
import com.mitera.wklkd2.ai.AiInterface;
import com.mitera.wklkd2.base.BaseApplication;
import com.mitera.wklkd2.bean.CreativeDefaultBean;
import com.mitera.wklkd2.bean.DrawBean;
import com.mitera.wklkd2.databinding.FragmentAiDrawingBinding;
import com.mitera.wklkd2.dialog.DialogHeightDG;
import com.mitera.wklkd2.dialog.DialogHeightJT;
import com.mitera.wklkd2.dialog.DialogHeightPZ;
import com.mitera.wklkd2.dialog.DialogHeightRadio;
import com.mitera.wklkd2.dialog.DialogHeightSJ;
import com.mitera.wklkd2.dialog.DialogHeightYSJ;
import com.mitera.wklkd2.dialog.DialogTipAi2;
import com.mitera.wklkd2.dialog.DialogTipAi3;
import com.mitera.wklkd2.dialog.PublicDialog;
import com.mitera.wklkd2.eventbus.CloseAllBus;
import com.mitera.wklkd2.eventbus.EventRefresh;
import com.mitera.wklkd2.utils.ImageSizeUtils;
import com.mitera.wklkd2.utils.ClickDebounce;
import com.mitera.wklkd2.utils.MediaUtils;
import com.mitera.wklkd2.utils.GlideImageEngine;

import event.FreeUseCountEvent;
import app.login.auth.LoginLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {

    /**
     * Style tag sent with the draw; starts at the first entry of STYLE_TAGS and is replaced by the
     * tag at the tapped grid position.
     */
    public String styleTag = "<auto>";
    /**
     * Indexed by adapter position, so its ten entries must stay in the same order as the ten
     * CreativeDefaultBean items built in initStyleAdapter; for example, position 6 gives "<3d
     * cartoon>".
     */
    public static final String[] STYLE_TAGS = {
            "<auto>", "<photography>", "<chinese painting>",
            "<watercolor>", "<sketch>", "<portrait>",
            "<3d cartoon>", "<anime>", "<oil painting>",
            "<flat illustration>"
    };

    public CreativeStyleAdapter styleAdapter;
    /**
     * prompt holds the trimmed text of the first tab and negativePrompt that of the second; the
     * text watcher and the two tab switches keep them in step with the single etRemark field.
     */
    public String prompt, negativePrompt;
    /**
     * True while etRemark edits prompt, false while it edits negativePrompt; starts false, so the
     * first switchToTextMode call in resetAll copies the still-empty field into negativePrompt.
     */
    public boolean textMode;
    /**
     * Path of the validated reference image; null before any pick and the empty string after
     * clearImage, and TextUtils.isEmpty treats both as no image.
     */
    public String imagePath;
    /**
     * Created on the first submitDraw and reused on later submits, with its fields overwritten
     * each time.
     */
    public DrawBean drawBean;
    /**
     * Rebuilt from the shared tag lists on every generate tap and appended after prompt in
     * submitDraw.
     */
    public StringBuilder promptBuilder;
    public String refMode = "repaint";
    /**
     * Sample-prompt page, kept between 1 and 3 by the arrow handlers; page k uses entries 3(k-1)
     * to 3(k-1)+2 of both stylePrompts and samplePrompts.
     */
    public int styleIndex = 1;
    /**
     * Filled with nine strings in init; the three hint rows index into it by page.
     */
    public final List<String> stylePrompts = new ArrayList<>();
    public String title = "图片生成";
    /**
     * 1 while the auxiliary and size panels are shown, 0 while both are hidden.
     */
    public int switchOn = 1;
    /**
     * Filled lazily by the first updateSamplePrompts call; pages 1 to 3 read entries 0 to 8.
     */
    public List<String> samplePrompts = new ArrayList<>();
    /**
     * True from the start of the text check until submission or a rejection dialog callback;
     * onGenerateClick ignores taps while it is set.
     */
    public boolean generating = false;
    /**
     * Tells onAuditResult and auditPrompt whether the text being checked is negativePrompt, which
     * decides both the warning toast and the next step.
     */
    public boolean auditingNegative = false;
    // Suppresses the text watcher while the input is refilled on a tab switch
    public boolean watcherEnabled = true;

    /**
     * Wires every control, fills stylePrompts, builds the style grid and finally resets the
     * screen. resetAll must run after initStyleAdapter because it selects position 0 on
     * styleAdapter, and after the text watcher is added so that clearing etRemark also empties
     * prompt.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {

        binding.btnSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens NewHandActivity without changing anything on this screen.
                startActivity(new Intent(requireActivity(), NewHandActivity.class));
            }
        });

        binding.imgSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both panels are toggled together, so they always share one visibility.
                if (switchOn == 0) {
                    switchOn = 1;
                    binding.imgSwitch.setImageResource(R.drawable.switch_open);
                    binding.linAuxiliaryRoot.setVisibility(View.VISIBLE);
                    binding.linHeightRoot.setVisibility(View.VISIBLE);
                } else {
                    switchOn = 0;
                    binding.imgSwitch.setImageResource(R.drawable.switch_close);
                    binding.linAuxiliaryRoot.setVisibility(View.GONE);
                    binding.linHeightRoot.setVisibility(View.GONE);
                }
            }
        });
        binding.linTabZx.setOnClickListener(this::onTextModeTap);
        // The second tab edits negativePrompt in the same text field; see switchToImageMode.
        binding.linTab2Fx.setOnClickListener(this::onImageModeTap);
        binding.finishImg.setOnClickListener(this::onBackTap);

        // Nine strings in order: indices 0 to 2 serve page 1, 3 to 5 page 2 and 6 to 8 page 3 of
        // the hint rows below.
        stylePrompts.add(getString(R.string.text2sdhh));
        stylePrompts.add(getString(R.string.text3sdhh));
        stylePrompts.add(getString(R.string.text4sdhh));
        stylePrompts.add(getString(R.string.text5sdhh));
        stylePrompts.add(getString(R.string.text6sdhh));

        stylePrompts.add(getString(R.string.text8sdhh));
        stylePrompts.add(getString(R.string.text9sdhh));
        stylePrompts.add(getString(R.string.text10sdhh));
        stylePrompts.add(getString(R.string.text11sdhh));

        binding.linHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each hint row fills etRemark with the stylePrompts entry for the current page,
                // so page 2 gives index 3 here; the text watcher then copies it into prompt or
                // negativePrompt depending on the tab.
                if (styleIndex == 1) {
                    binding.etRemark.setText(stylePrompts.get(0));
                } else if (styleIndex == 2) {
                    binding.etRemark.setText(stylePrompts.get(3));
                } else if (styleIndex == 3) {
                    binding.etRemark.setText(stylePrompts.get(6));
                }
            }
        });
        binding.linHint2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second row: indices 1, 4 and 7 for pages 1 to 3.
                if (styleIndex == 1) {
                    binding.etRemark.setText(stylePrompts.get(1));
                } else if (styleIndex == 2) {
                    binding.etRemark.setText(stylePrompts.get(4));
                } else if (styleIndex == 3) {
                    binding.etRemark.setText(stylePrompts.get(7));
                }
            }
        });
        binding.linHint3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Third row: indices 2, 5 and 8 for pages 1 to 3.
                if (styleIndex == 1) {
                    binding.etRemark.setText(stylePrompts.get(2));
                } else if (styleIndex == 2) {
                    binding.etRemark.setText(stylePrompts.get(5));
                } else if (styleIndex == 3) {
                    binding.etRemark.setText(stylePrompts.get(8));
                }
            }
        });


        // The watcher is a field initialiser, so it already exists when init runs.
        binding.etRemark.addTextChangedListener(textWatcher);

        binding.imgLeft.setOnClickListener(this::onLeftArrowClick);
        binding.imgRight.setOnClickListener(this::onRightArrowClick);

        // The generate and clear buttons, the style grid, the YSJ row and the remaining dialog
        // rows are bound in separate helpers below.
        bindClickListeners();

        initStyleAdapter();

        bindYsjDialog();//艺术家

        bindDialogClicks();

        binding.linClickReference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLoginThenBrowse();
            }
        });

        binding.ivAddDelete.setOnClickListener(this::onClearImageClick);

        // Lets etRemark scroll its own text inside the outer scroll view; see
        // onTouchParentIntercept.
        binding.etRemark.setOnTouchListener(AiDrawingMainFragment::onTouchParentIntercept);

        // Clears selections left in the shared BaseApplication.appContext lists and restores the
        // defaults each time the view is initialised.
        resetAll();

        binding.llLexicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 1 in the shared mTagTextOrVideo field before opening CreationActivity.
                BaseApplication.mTagTextOrVideo = 1;
                CreationActivity.startActivity(requireActivity());
            }
        });
    }

    /**
     * The debounce is checked first, then the generating flag, so a second tap during a running
     * check does nothing; the keyboard is hidden before the prompt is assembled.
     */
    private void onGenerateClick(View v) {
        if (ClickDebounce.isClickAllowed()) {
            if (generating) return;
            KeyboardUtils.hideSoftInput(requireActivity());
            buildPromptAndSubmit();
        }
    }

    /**
     * Shows the size dialog; when it reports "1" the label is picked by substring of the shared
     * mIdBHeight: a value containing "1:1" shows 1024*1024, one containing "16:9" shows 1280*720,
     * and anything else, such as "9:16", falls to 720*1280.
     */
    private void onSizeTap(View v) {
        DialogHeightRadio dialogHeightRadio = DialogHeightRadio.newInstance();
        dialogHeightRadio.setListener(new DialogHeightRadio.ResultListener() {
            @Override
            public void ok(String refreshTag) {
                if (refreshTag.equals("1")) {
                    if (BaseApplication.appContext.mIdBHeight.contains("1:1")) {
                        binding.tvDelTpbl.setText("1:1（1024*1024）");
                    } else if (BaseApplication.appContext.mIdBHeight.contains("16:9")) {
                        binding.tvDelTpbl.setText("16:9（1280*720）");
                    } else {
                        binding.tvDelTpbl.setText("9:16（720*1280）");
                    }
                }
            }
        });
        dialogHeightRadio.show(getChildFragmentManager(), "DialogHeightRadio");
    }

    private void onTextModeTap(View v) {
        switchToTextMode();
    }

    private void onImageModeTap(View v) {
        switchToImageMode();
    }

    /**
     * Delegates to the host activity's back handling.
     */
    private void onBackTap(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * Steps to the previous page, stopping at 1. The result is at most 2, so the right arrow can
     * always move again and takes its _s image; the left arrow uses leftdrawable only on page 1.
     */
    private void onLeftArrowClick(View v) {
        if (styleIndex > 1) {
            styleIndex--;
        }

        if (styleIndex == 1) {
            binding.imgLeft.setImageResource(R.drawable.leftdrawable);
        } else {
            binding.imgLeft.setImageResource(R.drawable.leftdrawable_s);
        }
        binding.imgRight.setImageResource(R.drawable.rightdrawable_s);

        updateSamplePrompts();
    }

    /**
     * Steps to the next page, stopping at 3. The result is at least 2 (1 becomes 2), so the left
     * arrow always takes leftdrawable_s; rightdrawable is used only on page 3.
     */
    private void onRightArrowClick(View v) {
        if (styleIndex < 3) {
            styleIndex++;
        }
        if (styleIndex == 3) {
            binding.imgRight.setImageResource(R.drawable.rightdrawable);
        } else {
            binding.imgRight.setImageResource(R.drawable.rightdrawable_s);
        }

        binding.imgLeft.setImageResource(R.drawable.leftdrawable_s);

        updateSamplePrompts();
    }

    private void onClearImageClick(View v) {

        clearImage();
    }

    /**
     * Asks the parent to stop intercepting on down and move, so the scroll container does not take
     * drags meant for the text field, and releases it on up; returning false leaves the event to
     * the view's own handling.
     */
    public static boolean onTouchParentIntercept(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * Set in onDestroy; submitDraw, onAuditResult and the image-check callback return early once
     * it is true.
     */
    public boolean destroyed = false;

    /**
     * Posts the audit result to the UI thread, since onAuditResult touches views and shows
     * dialogs.
     */
    private void auditResultOnUi(final int viewId) {
        AppExecutors.runOnUi(() -> onAuditResult(viewId));
    }

    /**
     * A viewId of -1 is treated as rejection: a dialog is shown and its callback clears
     * generating. Any other value is a pass; after the positive prompt passes, a non-empty
     * negativePrompt is checked next with auditingNegative set, and after that second pass, or
     * when there is no negative text, generateImage runs. Example: prompt "cat" and negative
     * "blur" give two audit calls, then generateImage.
     */
    private void onAuditResult(int viewId) {
        if (destroyed) return;
        if (viewId == -1) {
            if (auditingNegative) {
                ToastUtils.showToast(requireActivity(), "请检查反向描述");
            }
            DialogTipAi2 dialogTipAi2 = DialogTipAi2.newTextCheckDialog();
            dialogTipAi2.setListener(new ResultCallback() {
                @Override
                public void ok(String refreshTag) {
                    generating = false;
                    binding.tvCommitNet.setText("立即生成");
                }
            });
            dialogTipAi2.show(getChildFragmentManager(), "DialogTipAi2");
        } else {
            if (auditingNegative || TextUtils.isEmpty(negativePrompt)) {
                generateImage(currentImage());
            } else {
                auditingNegative = true;
                auditPrompt(negativePrompt);
            }
        }
    }

    /**
     * Stores the mode under the argument key "mType"; init reads no arguments.
     */
    public static AiDrawingMainFragment newInstance(int mode) {
        Bundle arg = new Bundle();
        arg.putInt("mType", mode);
        AiDrawingMainFragment fragment = new AiDrawingMainFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Builds ten style items in the same order as STYLE_TAGS and shows them in a five-column grid,
     * so two rows. A tap only stores the matching tag in styleTag; onItemSelected does nothing.
     */
    public final void initStyleAdapter() {
        List<CreativeDefaultBean> creativeDefaultBeans = new ArrayList<>();
        creativeDefaultBeans.add(new CreativeDefaultBean(R.drawable.creative_default, "默认"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.drawable.creative_sy, "摄影"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.drawable.creative_zgh, "中国画"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.drawable.creative_sc, "水彩"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.drawable.creative_sm, "素描"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.drawable.creative_rxxz, "人像写真"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.drawable.creative_kt, "3D卡通"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.drawable.creative_dh, "动画"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.drawable.creative_yh, "油画"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.drawable.creative_bpch, "扁平插画"));

        styleAdapter = new CreativeStyleAdapter(requireActivity(), creativeDefaultBeans, 0);
        styleAdapter.setOnItemClickListener(new CreativeStyleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                styleTag = STYLE_TAGS[position];
            }

            @Override
            public void onItemSelected(int position) {
            }
        });

        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        binding.recyclerView.setAdapter(styleAdapter);

    }

    /**
     * Opens a single-image picker with a camera entry. The picker's permission check goes through
     * PermissionHelper; when it asks for permissions, a top dialog explains camera use, consent
     * reports the picker's requested array back with true, and rejection calls nothing back.
     */
    public final void openGallery2() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideImageEngine.getInstance())
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        return PermissionHelper.arePermissionsGranted(requireActivity(), permissionArray);
                    }

                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        DialogTop dialog = DialogTop.createTopDialog();
                        String dialogContent = "相机权限，用于拍摄照片";
                        PermissionHelper.requestPermissionWithDialog(fragment,
                                dialogContent,
                                PermissionHelper.cameraPermissions,
                                new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onConsent() {
                                        call.onCall(permissionArray, true);
                                    }

                                    @Override
                                    public void onReject() {

                                    }
                                },
                                dialog);
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used. A pick that fails validateImage leaves
                        // imagePath and the preview unchanged; a valid one swaps the add area for
                        // the preview and the delete button.
                        if (!result.isEmpty()) {
                            String picked = result.get(0).getRealPath();
                            if (validateImage(picked)) {
                                imagePath = picked;
                                binding.linClickReference.setVisibility(View.GONE);
                                binding.linClickReference2.setVisibility(View.VISIBLE);
                                binding.ivAddDelete.setVisibility(View.VISIBLE);
                                // Decodes the file a second time for the preview; validateImage
                                // has already shown that it decodes.
                                binding.ivCompare.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                });
    }

    /**
     * Copies the current state into drawBean. Content is prompt, a comma and the joined tag text,
     * for example "cat,艺术家是A、B", or "cat," with no tags. The size key, width and height come from
     * BaseApplication.appContext as last set, for example by tab2.
     */
    public final void submitDraw() {
        if (destroyed) return;

        if (drawBean == null) {
            drawBean = new DrawBean();
        }
        Log.e("url", "append = " + promptBuilder);
        drawBean.setContent(prompt + "," + promptBuilder);
        drawBean.setContent2(negativePrompt);
        drawBean.setWidthBHeight(BaseApplication.appContext.mIdBHeight);
        drawBean.setWidth(BaseApplication.appContext.mWidth);
        drawBean.setHeight(BaseApplication.appContext.mHeight);
        drawBean.setCount(1);
        // An empty path is stored as null.
        if (!TextUtils.isEmpty(currentImage())) {
            drawBean.setImagePath(currentImage());
        } else {
            drawBean.setImagePath(null);
        }
        drawBean.setRef_mode(refMode);

        drawBean.setInterfaceType("文本生成图像");
        drawBean.setStyle(styleTag);
        drawBean.setTitle(title);

        // With a reference image on the channel whose metadata value lowercases to "oppo", a
        // cancelable PublicDialog of type 26 must be confirmed first; both paths reach
        // openDrawingActivity only through the KotlinUtils.getTag callback.
        if (!TextUtils.isEmpty(imagePath) && PublicUtil.metadata("UMENG_CHANNEL").toLowerCase().equals("oppo")) {
            PublicDialog publicDialog = PublicDialog.createCancelable(26);
            publicDialog.setCallback(new ResultCallback() {
                @Override
                public void ok(String refreshTag) {
                    KotlinUtils.getTag(requireActivity(), new ResultCallback() {
                        @Override
                        public void ok(String refreshTag) {
                            openDrawingActivity();
                        }
                    });
                }
            });
            publicDialog.show(getChildFragmentManager(), "PublicDialog26");
        } else {
            KotlinUtils.getTag(requireActivity(), new ResultCallback() {
                @Override
                public void ok(String refreshTag) {
                    openDrawingActivity();
                }
            });
        }
    }

    /**
     * Records one free use against the per-draw config key; openDrawingActivity runs it on the
     * network executor.
     */
    public static void addFreeUseCount() {
        MediaUtils.recordFreeUse(SysConfigEnum.AMOUNT_PER_USE_DRAWIMAGE);
    }

    /**
     * Consumes the video feature amount by the configured per-draw value.
     */
    public static void addVideoUseCount() {
        FeatureUtil.consumeFeatureAmount(FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name(), LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_DRAWIMAGE));
    }

    /**
     * The parameter shadows the imagePath field; the callers here pass currentImage(). With no
     * image or image censoring off, generating is cleared and submitDraw runs at once. Otherwise
     * the image is sent for checking: a result of -1 shows a rejection dialog whose callback
     * clears generating, and any other value clears it and submits.
     */
    public final void generateImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath) || !MediaUtils.isImageCensorEnabled()) {
            generating = false;
            binding.tvCommitNet.setText("立即生成");
            submitDraw();
        } else {
            generating = true;
            binding.tvCommitNet.setText("图像内容审核中...");
            AiInterface.contextImage(imagePath, new AiInterface.Listener3() {
                @Override
                public void onComplete(final int viewId) {
                    // Checked on the callback's thread before posting, so no UI work is queued
                    // once onDestroy has run.
                    if (destroyed) return;
                    AppExecutors.runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            if (viewId != -1) {
                                generating = false;
                                binding.tvCommitNet.setText("立即生成");
                                submitDraw();
                            } else {
                                DialogTipAi2 dialogTipAi3 = DialogTipAi2.newImageCheckDialog();
                                dialogTipAi3.setListener(new ResultCallback() {
                                    @Override
                                    public void ok(String refreshTag) {
                                        generating = false;
                                        binding.tvCommitNet.setText("立即生成");
                                    }
                                });
                                dialogTipAi3.show(getChildFragmentManager(), "ditip3");
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Restores the add area and hides the preview and delete button; the empty string, not null,
     * marks no image.
     */
    public final void clearImage() {
        binding.linClickReference.setVisibility(View.VISIBLE);
        binding.linClickReference2.setVisibility(View.GONE);
        binding.ivAddDelete.setVisibility(View.GONE);
        imagePath = "";
    }

    public final void bindClickListeners() {

        binding.llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field fires the watcher, which empties the stored text for the
                // current tab.
                binding.etRemark.setText("");
            }
        });

        binding.tvCommitNetClick.setOnClickListener(this::onGenerateClick);
    }

    /**
     * Only non-VIP users are charged: a remaining free trial is recorded, otherwise the feature
     * amount is consumed when enough remains. Both charges run on the network executor, and the
     * start of DrawingActivity sits outside these checks, so it runs in each case.
     */
    public final void openDrawingActivity() {
        if (!LoginDataStore.isVip()) {
            if (PayUtil.Companion.isTrials(SysConfigEnum.AMOUNT_PER_USE_DRAWIMAGE)) {
                AppExecutors.runNetworkIO(() -> addFreeUseCount());
                Log.e("url", "requestErnieBot 有使用次数时请求接口 = 调用addFreeUseCount");
            } else {
                if (LoginDataStore.hasFeatureAmount(FeatureEnum.AI_TOOL_AMOUNT_VIDEO, SysConfigEnum.AMOUNT_PER_USE_DRAWIMAGE)) {
                    AppExecutors.runNetworkIO(() -> addVideoUseCount());
                    Log.e("url", "requestErnieBot 收费是会员时成功后消耗积分 = 调用CutdownFeatureAmoutUtil.requestInterface   " + LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_DRAWIMAGE));
                }
            }
        }
        DrawingActivity.startIntent(requireActivity(), drawBean, 0, title);
    }

    /**
     * Binds the size row and four tag rows. Each tag dialog reporting "1" hides the row's hint and
     * shows only the first selected item, while buildPromptAndSubmit joins every item of the same
     * list. Each delete label removes index 0 of its list and restores the hint; this class makes
     * the label visible only when the list has an item.
     */
    public final void bindDialogClicks() {

        binding.linClickRadio.setOnClickListener(this::onSizeTap);

        binding.linYsjSJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightSJ dialogHeightSJ = DialogHeightSJ.newInstance();
                dialogHeightSJ.setListener(new DialogHeightSJ.ResultListener() {
                    @Override
                    public void ok(String refreshTag) {
                        if (refreshTag.equals("1")) {
                            binding.tvHintSJ1.setVisibility(View.GONE);
                            // The loop acts only at i == 0, so it shows item 0 when the list is
                            // non-empty; an empty list leaves the label hidden and the hint gone.
                            for (int i = 0; i < BaseApplication.appContext.appListSelectedSJ.size(); i++) {
                                if (i == 0) {
                                    binding.tvDelSJ1.setVisibility(View.VISIBLE);
                                    binding.tvDelSJ1.setText(BaseApplication.appContext.appListSelectedSJ.get(0));
                                }
                            }
                        }
                    }
                });
                dialogHeightSJ.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        binding.linJt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightJT dialogHeightJT = DialogHeightJT.newInstance();
                dialogHeightJT.setListener(new DialogHeightJT.ResultListener() {
                    @Override
                    public void ok(String refreshTag) {
                        if (refreshTag.equals("1")) {
                            binding.tvHintJT.setVisibility(View.GONE);
                            for (int i = 0; i < BaseApplication.appContext.appListSelectedJT.size(); i++) {
                                if (i == 0) {
                                    binding.tvDelJT.setVisibility(View.VISIBLE);
                                    binding.tvDelJT.setText(BaseApplication.appContext.appListSelectedJT.get(0));
                                }
                            }
                        }
                    }
                });
                dialogHeightJT.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        binding.linDG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightDG dialogHeightDG = DialogHeightDG.newInstance();
                dialogHeightDG.setListener(new DialogHeightDG.ResultListener() {
                    @Override
                    public void ok(String refreshTag) {
                        if (refreshTag.equals("1")) {
                            binding.tvHintDG.setVisibility(View.GONE);
                            for (int i = 0; i < BaseApplication.appContext.appListSelectedDG.size(); i++) {
                                if (i == 0) {
                                    binding.tvDelDG.setVisibility(View.VISIBLE);
                                    binding.tvDelDG.setText(BaseApplication.appContext.appListSelectedDG.get(0));
                                }
                            }
                        }
                    }
                });
                dialogHeightDG.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        binding.linPZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightPZ dialogHeightPZ = DialogHeightPZ.newInstance();
                dialogHeightPZ.setListener(new DialogHeightPZ.ResultListener() {
                    @Override
                    public void ok(String refreshTag) {
                        if (refreshTag.equals("1")) {
                            binding.tvHintPZ.setVisibility(View.GONE);
                            for (int i = 0; i < BaseApplication.appContext.appListSelectedPZ.size(); i++) {
                                if (i == 0) {
                                    binding.tvDelPZ.setVisibility(View.VISIBLE);
                                    binding.tvDelPZ.setText(BaseApplication.appContext.appListSelectedPZ.get(0));
                                }
                            }
                        }
                    }
                });
                dialogHeightPZ.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        binding.tvDelPZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvDelPZ.setVisibility(View.GONE);
                // Removes only the first item; any further items stay in the list and still reach
                // the prompt.
                BaseApplication.appContext.appListSelectedPZ.remove(0);
                binding.tvHintPZ.setVisibility(View.VISIBLE);
            }
        });

        binding.tvDelDG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvDelDG.setVisibility(View.GONE);
                BaseApplication.appContext.appListSelectedDG.remove(0);
                binding.tvHintDG.setVisibility(View.VISIBLE);
            }
        });

        binding.tvDelSJ1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvDelSJ1.setVisibility(View.GONE);
                BaseApplication.appContext.appListSelectedSJ.remove(0);
                binding.tvHintSJ1.setVisibility(View.VISIBLE);
            }
        });

        binding.tvDelJT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvDelJT.setVisibility(View.GONE);
                BaseApplication.appContext.appListSelectedJT.remove(0);
                binding.tvHintJT.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Returns the field as is, so the result may be null or empty.
     */
    public final String currentImage() {
        return imagePath;
    }

    /**
     * Rejects, in order, a file that does not decode, a bitmap outside the ImageSizeUtils limits
     * and a file that FileSizeUtil reports as too large; only the last case shows a toast. The
     * full bitmap is decoded just to read its size.
     */
    public final boolean validateImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return false;
        }

        if (!ImageSizeUtils.isWithinLimit(bitmap.getWidth(), bitmap.getHeight())) {
            return false;
        }

        File imageFile = new File(path);
        long imageSize = imageFile.length();
        if (FileSizeUtil.isTooLarge(imageSize)) {
            ToastUtils.showToast(requireActivity(), "图像大小：不能超过5 MB");
            return false;
        }
        return true;
    }

    /**
     * Runs the local word check before the remote one; the parameter shadows the prompt field. The
     * word list comes from config with an empty default, and an empty list goes straight to the
     * remote audit. A match shows DialogTipAi3, whose callback clears generating, and makes no
     * remote call; otherwise AiInterface.contextAuditThread checks the text and its result returns
     * through auditResultOnUi.
     */
    public final void auditPrompt(final String prompt) {
        String sensitiveWords = LoginDataStore.getConfigString(SysConfigEnum.AITOOL_BLACK_WORDS.getKeyName(), "");
        if (!TextUtils.isEmpty(sensitiveWords)) {
            if (MediaUtils.containsAnyKeyword(prompt, sensitiveWords)) {
                if (auditingNegative) {
                    ToastUtils.showToast(requireActivity(), "请检查反向描述");
                }
                DialogTipAi3 dialog = DialogTipAi3.create();
                dialog.setCallback(new ResultCallback() {
                    @Override
                    public void ok(String refreshTag) {
                        generating = false;
                        binding.tvCommitNet.setText("立即生成");
                    }
                });
                dialog.show(getChildFragmentManager(), "DialogTipAi2");
            } else {
                AiInterface.contextAuditThread(requireActivity(), prompt, this::auditResultOnUi);
            }
        } else {
            AiInterface.contextAuditThread(requireActivity(), prompt, this::auditResultOnUi);
        }
    }

    /**
     * Mirrors etRemark into whichever stored prompt the current tab edits, updates the character
     * counter and shows the clear controls only while there is text.
     */
    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!watcherEnabled) return;
            // Input is capped at 500 characters
            if (s.length() > 500) {
                // Deleting inside afterTextChanged re-enters this method; the nested call sees 500
                // characters and leaves the text alone.
                s.delete(500, s.length());
            }
            // Empty input clears the stored text of the current tab
            if (s.length() == 0) {
                binding.tvN.setText("0");
                if (textMode) {
                    prompt = "";
                } else {
                    negativePrompt = "";
                }
                binding.llClear.setVisibility(View.GONE);
                binding.llClearViewLine.setVisibility(View.GONE);
            } else {
                if (textMode) {
                    // Stored text is trimmed while the counter shows the untrimmed length, so "
                    // cat " counts 6 but stores "cat".
                    prompt = binding.etRemark.getText().toString().trim();
                } else {
                    negativePrompt = binding.etRemark.getText().toString().trim();
                }
                binding.tvN.setText("" + s.length());
                binding.llClear.setVisibility(View.VISIBLE);
                binding.llClearViewLine.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Debounces the tap and goes straight to the storage permission request; no login check is
     * made here.
     */
    public final void checkLoginThenBrowse() {
        if (!ClickDebounce.isClickAllowed()) return;
        requestStoragePermission();
    }

    /**
     * EVENTREFRESH27 clears the field and both stored prompts; EVENTREFRESH28 loads mStrContext
     * into the field, and the watcher then stores it for the current tab. Exceptions, such as from
     * a null path, are printed and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(EventRefresh refresh) {
        try {
            if (refresh.path.equals(EventRefresh.EVENTREFRESH27)) {
                binding.etRemark.setText("");
                negativePrompt = "";
                prompt = "";
                binding.tvN.setText("0");
            } else if (refresh.path.equals(EventRefresh.EVENTREFRESH28)) {
                binding.etRemark.setText(BaseApplication.appContext.mStrContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Any CloseAllBus event finishes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseAll(CloseAllBus event) {
        requireActivity().finish();
    }

    /**
     * Shows tvVisibleHint while the storage request is pending and hides it on either answer; only
     * consent opens the picker.
     */
    public final void requestStoragePermission() {
        binding.tvVisibleHint.setVisibility(View.VISIBLE);
        PermissionHelper.requestImagePermission(requireActivity(),
                "存储权限，用于浏览本地图片",
                PermissionHelper.storagePermissions,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onConsent() {
                        binding.tvVisibleHint.setVisibility(View.GONE);
                        openGallery2();
                    }

                    @Override
                    public void onReject() {
                        binding.tvVisibleHint.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Stops with a toast when prompt is empty, and when no user name is stored offers login
     * through PublicDialog type 7 instead of generating. Otherwise it joins the YSJ, SJ, JT, DG
     * and PZ lists in that order: each non-empty list adds its label, preceded by a full-width
     * comma unless it comes first, then its items separated by 、. Example: YSJ [A, B] and DG [C]
     * give "艺术家是A、B，灯光是C". Null or empty lists add nothing.
     */
    public final void buildPromptAndSubmit() {
        if (TextUtils.isEmpty(prompt)) {
            Toast.makeText(requireActivity(), "请输入图像描述语", Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(LoginDataStore.getUserName())) {
                PublicDialog publicDialog = PublicDialog.createCancelable(7);
                publicDialog.setCallback(new ResultCallback() {
                    @Override
                    public void ok(String refreshTag) {
                        LoginLauncher.launch(requireActivity(), null);
                    }
                });
                publicDialog.show(getChildFragmentManager(), "publicDialog7");
                return;
            }
            promptBuilder = new StringBuilder();

            List<String> ysjList = BaseApplication.appContext.appListSelectedYSJ;
            if (ysjList != null) {
                int count = ysjList.size();
                if (count > 0) {
                    promptBuilder.append("艺术家是");
                    for (int i = 0; i < count; i++) {
                        if (i == count - 1) {
                            promptBuilder.append(BaseApplication.appContext.appListSelectedYSJ.get(i));
                        } else {
                            promptBuilder.append(BaseApplication.appContext.appListSelectedYSJ.get(i) + "、");
                        }
                    }
                }
            }

            List<String> sjList = BaseApplication.appContext.appListSelectedSJ;
            if (sjList != null) {
                int count = sjList.size();
                if (count > 0) {
                    if (!TextUtils.isEmpty(promptBuilder)) {
                        promptBuilder.append("，视角是");
                    } else {
                        promptBuilder.append("视角是");
                    }
                    for (int i = 0; i < count; i++) {
                        if (i == count - 1) {
                            promptBuilder.append(BaseApplication.appContext.appListSelectedSJ.get(i));
                        } else {
                            promptBuilder.append(BaseApplication.appContext.appListSelectedSJ.get(i) + "、");
                        }
                    }
                }
            }

            List<String> jtList = BaseApplication.appContext.appListSelectedJT;
            if (jtList != null) {
                int count = jtList.size();
                if (count > 0) {
                    if (!TextUtils.isEmpty(promptBuilder)) {
                        promptBuilder.append("，人物镜头是");
                    } else {
                        promptBuilder.append("人物镜头是");
                    }
                    for (int i = 0; i < count; i++) {
                        if (i == count - 1) {
                            promptBuilder.append(BaseApplication.appContext.appListSelectedJT.get(i));
                        } else {
                            promptBuilder.append(BaseApplication.appContext.appListSelectedJT.get(i) + "、");
                        }
                    }
                }
            }

            List<String> dgList = BaseApplication.appContext.appListSelectedDG;
            if (dgList != null) {
                int count = dgList.size();
                if (count > 0) {
                    if (!TextUtils.isEmpty(promptBuilder)) {
                        promptBuilder.append("，灯光是");
                    } else {
                        promptBuilder.append("灯光是");
                    }
                    for (int i = 0; i < count; i++) {
                        if (i == count - 1) {
                            promptBuilder.append(BaseApplication.appContext.appListSelectedDG.get(i));
                        } else {
                            promptBuilder.append(BaseApplication.appContext.appListSelectedDG.get(i) + "、");
                        }
                    }
                }
            }

            List<String> pzList = BaseApplication.appContext.appListSelectedPZ;
            if (pzList != null) {
                int count = pzList.size();
                if (count > 0) {
                    if (!TextUtils.isEmpty(promptBuilder)) {
                        promptBuilder.append("，品质是");
                    } else {
                        promptBuilder.append("品质是");
                    }
                    for (int i = 0; i < count; i++) {
                        if (i == count - 1) {
                            promptBuilder.append(BaseApplication.appContext.appListSelectedPZ.get(i));
                        } else {
                            promptBuilder.append(BaseApplication.appContext.appListSelectedPZ.get(i) + "、");
                        }
                    }
                }
            }
            auditAndGenerate(prompt);
        }
    }

    /**
     * Sets generating and the checking label before any check. With text censoring enabled in
     * config, auditingNegative is reset so the positive prompt is checked first; with it disabled
     * the flow goes directly to the image step, which clears generating.
     */
    public final void auditAndGenerate(String prompt) {
        if (!TextUtils.isEmpty(prompt)) {
            generating = true;
            binding.tvCommitNet.setText("正在检测敏感信息...");
            if (LoginDataStore.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false)) {
                auditingNegative = false;
                auditPrompt(prompt);
            } else {
                generateImage(currentImage());
            }
        } else {
            generateImage(currentImage());
        }
    }

    /**
     * Same pattern as the rows in bindDialogClicks, for the YSJ list: the dialog result shows the
     * first item, and the delete label removes it.
     */
    public final void bindYsjDialog() {
        binding.linYsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DialogHeightYSJ dialogHeightXSC = DialogHeightYSJ.newInstance();
                dialogHeightXSC.setListener(new DialogHeightYSJ.ResultListener() {
                    @Override
                    public void ok(String refreshTag) {
                        if (refreshTag.equals("1")) {
                            binding.tvHintYsj1.setVisibility(View.GONE);
                            for (int i = 0; i < BaseApplication.appContext.appListSelectedYSJ.size(); i++) {
                                if (i == 0) {
                                    binding.tvDelYsj1.setVisibility(View.VISIBLE);
                                    binding.tvDelYsj1.setText(BaseApplication.appContext.appListSelectedYSJ.get(0));
                                }
                            }
                        }
                    }
                });
                dialogHeightXSC.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        binding.tvDelYsj1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvDelYsj1.setVisibility(View.GONE);
                BaseApplication.appContext.appListSelectedYSJ.remove(0);
                binding.tvHintYsj1.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The samples are added once, on the first call; init does not call this, so the three hint
     * labels keep their layout text until an arrow is tapped. Page 2, for example, shows entries 3
     * to 5 and sets the page label to "2".
     */
    public final void updateSamplePrompts() {
        if (samplePrompts.isEmpty()) {
            samplePrompts.add("插画风金发的女孩，穿着好看裙子，戴着饰品");
            samplePrompts.add("好看的风景，画面内有多种元素");
            samplePrompts.add("阳光明媚的海滩，海浪拍岸，有印象主义风格");
            samplePrompts.add("一个好看的花园，有油画风格");
            samplePrompts.add("樱桃树上长满了樱桃，干净的画面背景");
            samplePrompts.add("一张好看绚丽的黑寡妇的连环画");
            samplePrompts.add("画一条中国金龙盘旋在云端");
            samplePrompts.add("知性的都市女子的二次元风格肖像写真");
            samplePrompts.add("抽象艺术版画，有地球，太空，星星等元素");
            samplePrompts.add("有禅意的雪景和建筑");
            samplePrompts.add("粉红色的云朵，有棉花糖的感觉");
            samplePrompts.add("CG感觉的阳光帅气的男孩，有电影质感");
        }

        if (styleIndex == 1) {
            binding.tv1Hint.setText(samplePrompts.get(0));
            binding.tv1Hint2.setText(samplePrompts.get(1));
            binding.tv1Hint3.setText(samplePrompts.get(2));
            binding.tvSetNum.setText("1");
        } else if (styleIndex == 2) {
            binding.tv1Hint.setText(samplePrompts.get(3));
            binding.tv1Hint2.setText(samplePrompts.get(4));
            binding.tv1Hint3.setText(samplePrompts.get(5));
            binding.tvSetNum.setText("2");
        } else if (styleIndex == 3) {
            binding.tv1Hint.setText(samplePrompts.get(6));
            binding.tv1Hint2.setText(samplePrompts.get(7));
            binding.tv1Hint3.setText(samplePrompts.get(8));
            binding.tvSetNum.setText("3");
        }
    }

    /**
     * Starts from the first tab, then clears the field, resets appListSelected to the single
     * default size entry, empties the YSJ, SJ, JT, DG and PZ lists, restores the default size
     * through tab2, selects style 0, drops the image and scrolls to the top. Any exception skips
     * the remaining steps and is only printed, so styleAdapter must exist before this runs.
     */
    public final void resetAll() {
        switchToTextMode();
        try {
            // The watcher is active here and textMode is true, so this also empties prompt.
            binding.etRemark.setText("");

            BaseApplication.appContext.appListSelected.clear();
            BaseApplication.appContext.appListSelected.add("1:1\n(1024*1024)");

            binding.tvHintYsj1.setVisibility(View.VISIBLE);
            binding.tvDelYsj1.setVisibility(View.GONE);
            BaseApplication.appContext.appListSelectedYSJ.clear();

            binding.tvHintSJ1.setVisibility(View.VISIBLE);
            binding.tvDelSJ1.setVisibility(View.GONE);
            BaseApplication.appContext.appListSelectedSJ.clear();

            binding.tvHintJT.setVisibility(View.VISIBLE);
            binding.tvDelJT.setVisibility(View.GONE);
            BaseApplication.appContext.appListSelectedJT.clear();

            binding.tvHintDG.setVisibility(View.VISIBLE);
            binding.tvDelDG.setVisibility(View.GONE);
            BaseApplication.appContext.appListSelectedDG.clear();

            BaseApplication.appContext.appListSelectedPZ.clear();

            tab2();

            styleAdapter.selectPosition(0, true);
            clearImage();
            binding.netScrollView.scrollTo(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the field into negativePrompt only when leaving the second tab, flips textMode, then
     * refills the field from prompt with the watcher off so the refill does not change either
     * stored text; the counter and clear controls are set by hand to match. Shows
     * linRootVisibleNew and the lexicon button.
     */
    public final void switchToTextMode() {
        if (!textMode) {
            negativePrompt = binding.etRemark.getText().toString().trim();
        }
        textMode = true;
        binding.linTabZx.setBackgroundResource(R.drawable.shapebg_0c85fe_radio19);
        binding.linTab2Fx.setBackgroundResource(R.drawable.shapebg_border1white_radio19);

        watcherEnabled = false;
        if (!TextUtils.isEmpty(prompt)) {
            binding.etRemark.setText(prompt);
            binding.tvN.setText("" + prompt.length());
            binding.llClear.setVisibility(View.VISIBLE);
            binding.llClearViewLine.setVisibility(View.VISIBLE);
        } else {
            binding.etRemark.setText("");
            binding.tvN.setText("0");
            binding.llClear.setVisibility(View.GONE);
            binding.llClearViewLine.setVisibility(View.GONE);
        }
        watcherEnabled = true;
        binding.etRemark.setHint(R.string.srnxzdhm);

        binding.linRootVisibleNew.setVisibility(View.VISIBLE);
        binding.llLexicon.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of switchToTextMode: saves the field into prompt when leaving the first tab and loads
     * negativePrompt. The lexicon button becomes INVISIBLE and keeps its space, while
     * linRootVisibleNew is removed from the layout.
     */
    public final void switchToImageMode() {
        if (textMode) {
            prompt = binding.etRemark.getText().toString().trim();
        }
        textMode = false;

        binding.linTabZx.setBackgroundResource(R.drawable.shapebg_border1white_radio19);
        binding.linTab2Fx.setBackgroundResource(R.drawable.shapebg_0c85fe_radio19);

        watcherEnabled = false;
        if (!TextUtils.isEmpty(negativePrompt)) {
            binding.etRemark.setText(negativePrompt);
            binding.tvN.setText("" + negativePrompt.length());
            binding.llClear.setVisibility(View.VISIBLE);
            binding.llClearViewLine.setVisibility(View.VISIBLE);
        } else {
            binding.etRemark.setText("");
            binding.tvN.setText("0");
            binding.llClear.setVisibility(View.GONE);
            binding.llClearViewLine.setVisibility(View.GONE);
        }
        watcherEnabled = true;
        binding.etRemark.setHint(R.string.srnbxw);

        binding.linRootVisibleNew.setVisibility(View.GONE);
        binding.llLexicon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void createObserver() {

    }

    /**
     * Marks the fragment destroyed for pending callbacks and cancels the shared AiInterface.mCall,
     * then clears it so it is not cancelled twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        Call mCall = AiInterface.mCall;
        if (mCall != null) {
            mCall.cancel();
            AiInterface.mCall = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeSet();
    }

    /**
     * Refreshes the cost label. Logged-in non-VIP users with free trials see the configured count
     * minus the per-user count stored under the user name plus "USE_NUMBER", so 3 trials and 1 use
     * show 2; with none left, or no trials configured, they see the per-draw cost. Logged-out
     * non-VIP users see the full trial count, or no label when it is 0. VIP users never see the
     * label.
     */
    public final void onResumeSet() {
        if (LoginDataStore.isLoggedIn()) {
            binding.tvConsumptionFigures.setVisibility(LoginDataStore.isVip() ? View.GONE : View.VISIBLE);
            if (!LoginDataStore.isVip()) {
                int tCount = LoginDataStore.getConfigInt(SysConfigEnum.FREE_TRIALS);
                if (tCount > 0) {
                    int uCount = (int) SpUtils.get(LoginDataStore.getUserName() + "USE_NUMBER", 0);
                    boolean isT = tCount > uCount;
                    if (isT) {
                        binding.tvConsumptionFigures.setText("（免费体验" + (tCount - uCount) + "次）");
                    } else {
                        binding.tvConsumptionFigures.setText("（消耗积分" + LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_DRAWIMAGE) + "）");
                    }
                } else {
                    binding.tvConsumptionFigures.setText("（消耗积分" + LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_DRAWIMAGE) + "）");
                }
            }
        } else {
            if (LoginDataStore.isVip()) {
                binding.tvConsumptionFigures.setVisibility(View.GONE);
            } else {
                int tCount = LoginDataStore.getConfigInt(SysConfigEnum.FREE_TRIALS);
                if (tCount > 0) {
                    binding.tvConsumptionFigures.setVisibility(View.VISIBLE);
                    binding.tvConsumptionFigures.setText("（免费体验" + tCount + "次）");
                } else {
                    binding.tvConsumptionFigures.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Restores the default 1:1 size at 1024 by 1024 in shared state, which submitDraw later reads.
     */
    public final void tab2() {
        BaseApplication.appContext.mIdBHeight = "1:1";
        BaseApplication.appContext.mWidth = 1024;
        BaseApplication.appContext.mHeight = 1024;
    }

    /**
     * Refreshes the cost label whenever a free-use count event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreeUseCount(FreeUseCountEvent event) {
        onResumeSet();
    }
}
