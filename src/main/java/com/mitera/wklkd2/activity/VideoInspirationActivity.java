/*
 * Plays one of seven bundled sample videos, chosen by the "type" extra, in ExoPlayer, and lets the
 * user save, share, delete or save-then-edit it. Save and share requests pass through
 * checkStoragePermission or the llSubmit handler before reaching saveOrShare. On Android 11+ those
 * send the user to the all-files-access settings page and resume in onActivityResult; below that
 * they request the legacy storage permission. saveOrShare starts a SaveVideoTask when no saved
 * file exists; its callback fills savedPaths and opens the editor when editAfterDownload is set. A
 * self-reposting Handler message refreshes the time labels and seek bar while the player exists.
 */
package com.mitera.wklkd2.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.crlyechuhong.spzu.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.litao.slider.NiftySlider;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.util.PermissionHelper;
import com.ly.tool.util.ResultCallback;
import com.ly.tool.util.TimeFormatUtil;
import com.ly.tool.util.ToastUtil;
import com.mitera.wklkd2.base.BaseAdActivity;
import com.mitera.wklkd2.base.BaseApplication;
import com.mitera.wklkd2.databinding.ActivityLocalVideoInspirationBinding;
import com.mitera.wklkd2.dialog.PublicDialog;
import com.mitera.wklkd2.eventbus.CloseAllBus;
import com.mitera.wklkd2.eventbus.VideoRecordEventBus;
import com.mitera.wklkd2.utils.FileOpener;
import com.mitera.wklkd2.utils.MediaUtils;
import com.mitera.wklkd2.utils.VideoDownloader;

import statusbar.StatusBarHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields are public so that SaveVideoTask and SaveVideoCallback can read the selected resources
 * and update save state directly.
 */
public class VideoInspirationActivity extends BaseAdActivity<ActivityLocalVideoInspirationBinding> {
    /**
     * mediaType picks the video in init; subType is only passed on to
     * VideoMainActivity.startIntent in openEditor.
     */
    public int mediaType, subType;
    public SimpleExoPlayer player;
    public String aspectRatio;
    public String videoName, description;
    public int rawResId, coverResId;
    public VideoDownloader videoSaver;
    /**
     * Filled by SaveVideoCallback. A save counts as done only when this holds exactly two entries
     * and the first file exists. Index 0 is the video that is shared or reported, and index 1 is
     * the path handed to the editor; delete removes both.
     */
    public String[] savedPaths;
    /**
     * Set in onDestroy so that a save result arriving late skips all UI work.
     */
    public boolean destroyed = false;
    /**
     * controlsHidden tracks the tap-to-hide state. playbackEnded is set on STATE_ENDED and makes
     * togglePlayback reload the media instead of resuming.
     */
    public boolean controlsHidden, playbackEnded;
    /**
     * listenersAttached keeps setupSlider from adding slider listeners again on each STATE_READY.
     * editAfterDownload decides whether a finished save opens the editor or only shows a toast.
     */
    public boolean listenersAttached, editAfterDownload;
    private static final int ACTION_SAVE = 1, ACTION_SHARE = 2;
    /**
     * Records whether the settings round trip was started for a save or a share, so that
     * onActivityResult can resume the right action.
     */
    public int pendingAction;
    public int seekPosition;
    public PublicDialog dialog;
    /**
     * Each tick removes any queued what=1 message and posts the next one 50 ms ahead before doing
     * its work. This keeps at most one tick pending, and an exception in refreshTime does not stop
     * the loop.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                progressHandler.removeMessages(1);
                progressHandler.sendEmptyMessageDelayed(1, 50);
                if (player != null) {
                    refreshTime();
                    if (player.isPlaying()) {
                        // The slider is moved only while playing, so a paused position is left
                        // where the user put it.
                        binding.playSeekBar.setValue(player.getCurrentPosition(), false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * type selects the sample video (0–6 are handled in init), and type2 is carried through as
     * subType.
     */
    public static void start(Context context, int type, int type2) {
        Intent intent = new Intent(context, VideoInspirationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("type2", type2);
        context.startActivity(intent);
    }

    // lets the save callback close the progress dialog
    public static void hideProgress(VideoInspirationActivity activity) {
        activity.destroyProgress();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        mediaType = getIntent().getIntExtra("type", 0);
        subType = getIntent().getIntExtra("type2", 0);
        StatusBarHelper.setTranslucentForView(this, 0, binding.constraintLayout);
        StatusBarHelper.setLightMode(this);
        // Each case sets the aspect ratio and description later handed to the editor, the raw
        // resource name used for the playback URI, and the raw and cover ids given to
        // VideoDownloader. A type outside 0–6 leaves them all unset.
        switch (mediaType) {
            case 0:
                aspectRatio = "16:9";
                description = "一只猫在草地上奔跑";
                videoName = "cat";
                rawResId = R.raw.cat;
                coverResId = R.drawable.cat;
                break;
            case 1:
                aspectRatio = "1:1";
                description = "法国尼斯，蓝色的海岸、温暖的阳光和古老的建筑，法国南部的风情，写实风格，自然光，围绕主体运镜";
                videoName = "video1";
                rawResId = R.raw.video1;
                coverResId = R.drawable.imgs2;
                break;
            case 2:
                aspectRatio = "16:9";
                description = "人生如同一场无法预演的舞台剧，每天都是现场直播。面对生活中的种种困境，我们绝不能轻言放弃。要坚定信念，相信自己的能力，勇敢地迎接挑战。只有这样，我们才能战胜困难，实现心中的梦想。加油吧，未来可期！";
                videoName = "video2";
                rawResId = R.raw.video2;
                coverResId = R.drawable.imgs3;
                break;
            case 3:
                aspectRatio = "16:9";
                description = "一个黑色长发和金色发饰的20岁中国美男子，面容俊美，穿着唐代服装，美丽帅气，气质高冷优雅。围绕着火焰和光晕，光线昏暗，饱和度低，曝光，细节丰富，神秘，电影风格";
                videoName = "video3";
                rawResId = R.raw.video3;
                coverResId = R.drawable.img4;
                break;
            case 4:
                aspectRatio = "16:9";
                description = "一个白色长发的中国美女在赛博朋克的未来城市走路，有宝石般的眼睛、腮红、眼线、卧蚕和卷发，穿着露脐白色T恤和敞开的镭射渐变夹克。写实风格，手持镜头，远景，灯光，丰富细节，宁静";
                videoName = "video4";
                rawResId = R.raw.video4;
                coverResId = R.drawable.img5;
                break;
            case 5:
                aspectRatio = "16:9";
                description = "20岁的亚洲女孩在抚摸一只像人一样巨大的毛发柔顺布偶猫，女孩穿着白色吊带裙，白皙皮肤，长长的黑发，坐在的窗台上，白色的墙壁，天空，白云，花草。写实，电影，柔和光，自然光，镜头推进，正面视角";
                videoName = "video5";
                rawResId = R.raw.video5;
                coverResId = R.drawable.imgs5;
                break;
            case 6:
                aspectRatio = "16:9";
                description = "在这段视频中，一位气质出众的美女缓缓步入镜头。她身着一袭流畅飘逸的长裙，裙摆随风轻轻摇曳，宛如画中仙子。阳光透过树叶间隙，洒在她细腻如瓷的肌肤上，更添几分温婉光泽。美女长发如瀑，轻轻搭在肩上，偶尔几缕碎发随风拂面，平添几分柔情。她步伐轻盈，每一步都散发着自信与优雅，嘴角挂着一抹恬淡的微笑，仿佛能瞬间温暖人心。周围景色仿佛都成了陪衬，所有的目光都不由自主地被这位美女所吸引。视频以她转身回眸一笑作为结尾，那一刻，时间仿佛凝固，只留下无尽的美丽与遐想。";
                videoName = "video6";
                rawResId = R.raw.video6;
                coverResId = R.drawable.imgs6;
                break;
        }

        // Must run after the switch, because setupClickListeners also builds the player from
        // videoName and shows description.
        setupClickListeners();
        binding.relAllVideo.setOnClickListener(v -> toggleControls(v));
    }

    /**
     * Hiding makes the return bar INVISIBLE, so it keeps its space, but the bottom panel GONE, so
     * the layout below it collapses.
     */
    private void toggleControls(View view) {
        if (controlsHidden) {
            controlsHidden = false;
            binding.llReturn.setVisibility(View.VISIBLE);
            binding.linClickBottomBig.setVisibility(View.VISIBLE);
        } else {
            controlsHidden = true;
            binding.llReturn.setVisibility(View.INVISIBLE);
            binding.linClickBottomBig.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 55555 ties this to the settings request, which comes back with RESULT_CANCELED. Access is
        // checked again since the user may leave without granting it, and then nothing further
        // happens.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == 55555) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        // With access now granted, a pending share sends an already saved file
                        // straight away, or re-enters checkStoragePermission(true), which now
                        // passes directly to saveOrShare. Any other pending action resumes as a
                        // save, keeping the editAfterDownload value set before the round trip.
                        if (pendingAction == ACTION_SHARE) {
                            //分享
                            if (savedPaths != null && savedPaths.length == 2 && new File(savedPaths[0]).exists()) {
                                FileOpener.shareFile(VideoInspirationActivity.this, new File(savedPaths[0]), "video/mp4");
                            } else {
                                checkStoragePermission(true);
                            }
                        } else {
                            checkStoragePermission(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * On Android 11+ without all-files access, it stores the pending action and shows a dialog
     * whose confirm opens this app's all-files-access settings page with request code 55555; work
     * then resumes in onActivityResult. Below Android 11 it asks for the legacy storage permission
     * and continues only on consent; a rejection does nothing.
     */
    public final void checkStoragePermission(boolean share) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    try {
                        if (share) {
                            pendingAction = ACTION_SHARE;
                        } else {
                            pendingAction = ACTION_SAVE;
                        }
                        PublicDialog dialog = PublicDialog.createCancelable(28);
                        dialog.setCallback(path -> {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 55555);
                        });
                        dialog.show(getSupportFragmentManager(), "dialog25");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
            // Android 11+ with access already granted goes straight on.
            saveOrShare(share);
            return;
        }

        // Android 10 及以下，检查传统存储权限
        if (ContextCompat.checkSelfPermission(VideoInspirationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissionWithRationale(VideoInspirationActivity.this,
                    share ? "分享文件" : "下载文件",
                    "存储权限",
                    PermissionHelper.storagePermissions, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onConsent() {
                            saveOrShare(share);
                        }

                        @Override
                        public void onReject() {
                        }
                    });
        } else {
            saveOrShare(share);
        }
    }

    /**
     * Reads the player without a null check, so callers must ensure player is set.
     */
    public final void refreshTime() {
        binding.tvDuration.setText(TimeFormatUtil.formatTime(player.getCurrentPosition()));
        binding.tvDurationNum.setText(TimeFormatUtil.formatTime(player.getDuration()));
    }

    /**
     * If a saved file already exists, this opens the editor or reports its path, without starting
     * a new save. Otherwise a save for editing starts at once, and a plain save first waits for
     * the confirm of a dialog. A share starts the task with share set, so the callback shares the
     * file after saving.
     */
    public final void saveOrShare(boolean share) {
        if (savedPaths != null && savedPaths.length == 2 && new File(savedPaths[0]).exists()) {
            if (editAfterDownload) {
                openEditor();
            } else {
                ToastUtil.showToast("已下载，路径：" + savedPaths[0]);
            }
        } else {
            if (!share) {
                if (editAfterDownload) {
                    startSaveTask(false);
                } else {
                    //保存
                    PublicDialog dialog = PublicDialog.createCancelable(17);
                    dialog.setCallback(new ResultCallback() {
                        @Override
                        public void ok(String result) {
                            startSaveTask(false);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "publicDialog17");
                }
            } else {
                //分享
                startSaveTask(true);
            }
        }
    }

    //分享或保存视频
    public final void startSaveTask(boolean share) {
        // The progress dialog opened here is closed by SaveVideoCallback through hideProgress,
        // unless the activity is already destroyed by then.
        showProgress();
        AppExecutors.runNetworkIO(new SaveVideoTask(VideoInspirationActivity.this, share));
    }

    /**
     * Copies the prompt text to the clipboard; the video itself is shared by the imgShared
     * handler.
     */
    private void shareVideo(View view) {
        MediaUtils.copyToClipboard(VideoInspirationActivity.this, description);
    }

    public final void setupClickListeners() {
        //保存
        binding.imgDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAfterDownload = false;
                // A completed save only reports its path again, with no permission prompt and no
                // new download.
                if (savedPaths != null && savedPaths.length == 2 && new File(savedPaths[0]).exists()) {
                    ToastUtil.showToast("已下载，路径：" + savedPaths[0]);
                } else {
                    checkStoragePermission(false);
                }
            }
        });
        //保存并编辑
        binding.llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before any permission step, because saveOrShare and SaveVideoCallback read
                // it later to choose the editor over a toast.
                editAfterDownload = true;
                // Follows the same steps as checkStoragePermission, but always as a save, using a
                // different dialog and rationale text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        // 已获取存储权限，直接执行下载逻辑
                        saveOrShare(false);
                        return; // 如果已经获取权限，直接返回
                    }
                    try {
                        pendingAction = ACTION_SAVE;
                        PublicDialog dialog = PublicDialog.createCancelable(30);
                        dialog.setCallback(path -> {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 55555);
                        });
                        dialog.show(getSupportFragmentManager(), "dialog25");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Android 10 及以下，检查传统存储权限
                if (ContextCompat.checkSelfPermission(VideoInspirationActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionHelper.requestPermissionWithRationale(
                            VideoInspirationActivity.this,
                            "剪同款（保存图片）功能",
                            "存储权限"
                    , PermissionHelper.storagePermissions, new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onConsent() {
                                    saveOrShare(false);
                                }

                                @Override
                                public void onReject() {
                                }
                            });
                } else {
                    saveOrShare(false);
                }
            }
        });
        // Confirmation and file removal happen in showDeleteDialog.
        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
        binding.imgShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAfterDownload = false;
                // An existing saved file is shared directly, with no permission step.
                if (savedPaths != null && savedPaths.length == 2 && new File(savedPaths[0]).exists()) {
                    FileOpener.shareFile(VideoInspirationActivity.this, new File(savedPaths[0]), "video/mp4");
                } else {
                    checkStoragePermission(true);
                }
            }
        });
        binding.tvContext2.setOnClickListener(this::shareVideo);
        binding.tvContext2.setText(description);
        // 播放器初始化
        player = new SimpleExoPlayer.Builder(this).build();
        addPlayerListener();
        binding.styledPlayerView.setPlayer(player);

        // 设置视频资源
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse("android.resource://" + getPackageName() + "/raw/" + videoName));
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();

        // The first tick comes after 1 s; after that the handler reposts itself every 50 ms until
        // onDestroy removes it.
        progressHandler.removeMessages(1);
        progressHandler.sendEmptyMessageDelayed(1, 1000L);

        binding.imgPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        binding.tvComple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.playSeekBar.setThumbWidthAndHeight(2, 2, 99);
    }

    /**
     * Once playback has ended, it reloads the media through restartPlayback. Otherwise it toggles
     * play and pause and swaps the icon to match.
     */
    public void togglePlayback() {
        if (player != null) {
            if (playbackEnded) {
                restartPlayback();
            } else if (player.isPlaying()) {
                player.pause();
                setPlayButtonIcon(true);
            } else {
                player.play();
                setPlayButtonIcon(false);
            }
        }
    }

    /**
     * Runs on every STATE_READY and attaches the slider listeners only the first time. On each
     * call it resets the slider range to the player's duration in ms when the two differ, and
     * returns the thumb to 0. For example, a 12000 ms clip against a slider top of 100 sets
     * valueTo to 12000 and value to 0.
     */
    public final void setupSlider() {
        if (!listenersAttached) {
            listenersAttached = true;
            binding.playSeekBar.setOnIntValueChangeListener(new NiftySlider.OnIntValueChangeListener() {
                @Override
                public void onValueChange(@NonNull NiftySlider slider, int originalPosition, boolean fromUser) {
                    // Only records the value; seeking happens in the touch callbacks below.
                    seekPosition = (int) slider.getValue();
                }
            });

            binding.playSeekBar.setOnSliderTouchListener(new NiftySlider.OnSliderTouchListener() {
                @Override
                public void onStartTrackingTouch(@NonNull NiftySlider slider) {
                    // Touching the slider seeks at once and resumes playback if it was paused, so
                    // the user sees the frame while dragging.
                    seekPosition = (int) slider.getValue();

                    if (player != null) {
                        player.seekTo(seekPosition);
                        if (!player.isPlaying()) {
                            togglePlayback();
                        }
                    }

                }

                @Override
                public void onStopTrackingTouch(@NonNull NiftySlider slider) {
                    // On release, the player seeks again to where the thumb was let go.
                    seekPosition = (int) slider.getValue();

                    if (player != null) {
                        player.seekTo(seekPosition);
                    }

                }
            });
        }

        // Compares the duration as a long with the slider's float upper bound; they differ on
        // first load and whenever the player reports a new duration.
        if (player.getDuration() != binding.playSeekBar.getValueTo()) {
            Log.e("url", player.getDuration() + "=player.getDuration()    " + binding.playSeekBar.getValueTo() + " =binding.playseekbar.getValueTo()");
            binding.playSeekBar.setValueTo(player.getDuration());
            binding.playSeekBar.setValue(0.0F, false);
        }

    }

    /**
     * true shows the start icon, as the player is paused; false shows the pause icon.
     */
    public final void setPlayButtonIcon(boolean isPaused) {
        binding.imgPause.setImageResource(isPaused ? R.drawable.main_music_start : R.drawable.main_music_pause);
    }

    /**
     * Stopping and setting the same URI again starts over from the beginning. The next STATE_READY
     * then clears playbackEnded and runs setupSlider again.
     */
    public final void restartPlayback() {
        if (player != null) {
            player.stop();
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse("android.resource://" + getPackageName() + "/raw/" + videoName));
            player.setMediaItem(mediaItem);
            player.prepare();
            player.play();
        }
    }

    /**
     * Hands the aspect ratio, savedPaths[1] and the description to the editor through fields on
     * BaseApplication.appContext, so savedPaths must hold at least two entries. It then opens
     * VideoMainActivity with subType and finishes this screen.
     */
    public final void openEditor() {
        BaseApplication.appContext.mRadioSize = aspectRatio;
        BaseApplication.appContext.imgPath = savedPaths[1];
        BaseApplication.appContext.mStrContext = description;
        //打开剪辑
        VideoMainActivity.startIntent(VideoInspirationActivity.this, subType, "1");
        finish();
    }

    public final void addPlayerListener() {
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                try {
                    Player.Listener.super.onPlaybackStateChanged(playbackState);
                    // READY clears the ended flag, fills the time labels, shows the pause icon and
                    // syncs the slider range.
                    if (playbackState == Player.STATE_READY) {
                        // 播放准备好时
                        playbackEnded = false; // 播放已准备好
                        Log.d("ExoPlayer", "播放开始");
                        refreshTime();
                        setPlayButtonIcon(false);
                        setupSlider();
                    } else if (playbackState == Player.STATE_ENDED) {
                        playbackEnded = true; // 播放已结束
                        Log.d("ExoPlayer", "播放完成");
                        setPlayButtonIcon(true);
                    } else if (playbackState == Player.STATE_IDLE) {
                        // 播放器处于空闲状态（例如，未加载资源）
                        playbackEnded = false;
                        Log.d("ExoPlayer", "播放空闲");
                        setPlayButtonIcon(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // 监听重复播放模式变化
            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.Listener.super.onRepeatModeChanged(repeatMode);
                Log.d("ExoPlayer", "onRepeatModeChanged " + repeatMode);
            }

            // 监听 seek 后退增量变化
            @Override
            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
                Log.d("ExoPlayer", "onSeekBackIncrementChanged " + seekBackIncrementMs);
            }

            // 监听 seek 前进增量变化
            @Override
            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
                Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
                Log.d("ExoPlayer", "onSeekForwardIncrementChanged " + seekForwardIncrementMs);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                try {
                    Player.Listener.super.onPlayerError(error);
                    ToastUtil.showToast(VideoInspirationActivity.this, "播放异常");
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseAll(CloseAllBus event) {
        finish();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * destroyed is set before the handler is stopped, so a save still running skips its UI work.
     * Setting player to null also makes any tick already running skip its work.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            destroyed = true;
            progressHandler.removeMessages(1);
            player.release();
            player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createObserver() {

    }


    /**
     * On confirm, deletes both saved files when a two-entry result exists, then posts
     * VideoRecordEventBus, shows a toast and finishes. The event, toast and finish happen even
     * when nothing was saved.
     */
    public final void showDeleteDialog() {
        dialog = PublicDialog.createCancelable(1);
        dialog.setCallback(new ResultCallback() {
            @Override
            public void ok(String result) {
                if (savedPaths != null && savedPaths.length == 2) {
                    if (new File(savedPaths[0]).exists()) {
                        new File(savedPaths[0]).delete();
                    }
                    if (new File(savedPaths[1]).exists()) {
                        new File(savedPaths[1]).delete();
                    }
                }
                EventBus.getDefault().post(new VideoRecordEventBus());
                ToastUtil.showToast(VideoInspirationActivity.this, "删除成功");
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "DialogTipAiFirst");
    }
}
