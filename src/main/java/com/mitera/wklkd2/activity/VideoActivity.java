/*
 * Plays one video record held by BaseApplication in ExoPlayer, downloading the file first when its
 * local copy is missing or empty, and offers save, open/share, delete, copy-text and re-edit
 * actions on it. init chooses between checkStoragePermission, which leads to downloadVideo, and
 * setupPlayer; after a download the record's paths are updated, the record is inserted into the
 * database and setupPlayer runs on the UI thread. Player state callbacks drive the ended flag, the
 * play icon and the slider range, while progressHandler polls the position every 50 ms. Storage
 * access comes from the all-files settings screen on API 30+ or the runtime write permission below
 * it, and pendingAction carries which action resumes when that screen returns to onActivityResult.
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
import android.text.TextUtils;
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
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.util.PermissionHelper;
import com.ly.tool.util.ResultCallback;
import com.ly.tool.util.TimeFormatUtil;
import com.ly.tool.util.ToastUtil;
import com.mitera.wklkd2.base.BaseAdActivity;
import com.mitera.wklkd2.base.BaseApplication;
import com.mitera.wklkd2.database.DatabaseSingle;
import com.mitera.wklkd2.databinding.ActivityLocalVideoBinding;
import com.mitera.wklkd2.dialog.PublicDialog;
import com.mitera.wklkd2.eventbus.CloseAllBus;
import com.mitera.wklkd2.eventbus.StringArrayCallback;
import com.mitera.wklkd2.eventbus.VideoRecordEventBus;
import com.mitera.wklkd2.utils.MediaUtils;
import com.mitera.wklkd2.utils.FileOpener;
import com.mitera.wklkd2.utils.VideoDownloader;

import statusbar.StatusBarHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoActivity extends BaseAdActivity<ActivityLocalVideoBinding> {
    /**
     * Created anew by each setupPlayer call, which releases any earlier instance first; set to
     * null only in onDestroy, which is why the handler tick and togglePlayPause test it before
     * use.
     */
    public SimpleExoPlayer player;
    public PublicDialog dialog;//删除数据库的弹窗
    /**
     * True only between STATE_ENDED and the next READY or IDLE state; while it is set,
     * togglePlayPause restarts through replay instead of resuming.
     */
    public boolean ended;
    /**
     * Starts false, so the first tap on the video area hides the top return bar (INVISIBLE,
     * keeping its layout space) and the bottom panel (GONE).
     */
    public boolean controlsHidden;
    /**
     * 1 means save, 2 means open/share; written just before the settings screen opens with request
     * 55555 and read back in onActivityResult, where any value other than 2 takes the save path.
     */
    public int pendingAction;
    /**
     * Guards setupSlider so the slider listeners are attached once, although STATE_READY fires
     * again after each replay and setupPlayer call.
     */
    public boolean sliderListenersSet;
    /**
     * Last slider position in milliseconds, truncated from the slider's float value and passed to
     * player.seekTo.
     */
    public int seekPosition;
    /**
     * Counts playback errors across players: the first error starts a new download, the second
     * closes the screen.
     */
    public int retryCount = 0;

    /**
     * Main-thread ticker keyed on message what=1; each tick re-posts itself 50 ms ahead, giving
     * about 20 label and slider updates per second.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                // Removing pending copies before posting keeps a single tick chain even when
                // setupPlayer posts one as well. The re-post comes before the null check, so
                // ticking goes on until onDestroy removes message 1.
                progressHandler.removeMessages(1);
                progressHandler.sendEmptyMessageDelayed(1, 50);
                if (player == null) return;

                updateTimeLabels();
                // The slider is moved only while playing, so a paused position is left where the
                // user put it; its range in milliseconds is set by setupSlider.
                if (player.isPlaying()) {
                    binding.playSeekBar.setValue((float) player.getCurrentPosition(), false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Flips controlsHidden and both control panels together, so the flag always matches what is on
     * screen.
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

    /**
     * Hands the record's prompt text, the same text shown in tvContext2, to
     * MediaUtils.copyToClipboard; the View parameter lets it serve as a click listener method
     * reference.
     */
    private void shareContent(View view) {
        MediaUtils.copyToClipboard(VideoActivity.this, BaseApplication.Companion.getAppContext().getVideoRecordInfo().getContent());
    }


    /**
     * Confirm callback of dialog 28 in requestDownloadOrShare; opens this package's all-files
     * access settings with request code 55555, whose return is handled in onActivityResult
     * together with pendingAction. The string from the dialog is not read.
     */
    private void requestAllFilesAccess(String string) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 55555);
    }

    /**
     * 启动视频显示接口
     *
     * @param mContext
     * @param type     类型
     */
    public static void start(Context mContext, String type) {
        // Only the type extra is attached; the video itself comes from BaseApplication's current
        // record, and if that is null init shows a toast and finishes.
        Intent intent = new Intent(mContext, VideoActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * A record whose videoPath is empty, names no file, or names a zero-length file goes through
     * checkStoragePermission and downloadVideo, which call setupPlayer later; any other record
     * plays at once.
     */
    @Override
    public void init(@Nullable Bundle bundle) {
        StatusBarHelper.setTranslucentForView(this, 0, binding.constraintLayout);
        StatusBarHelper.setLightMode(this);

        if (BaseApplication.Companion.getAppContext().getVideoRecordInfo() != null) {
            if (TextUtils.isEmpty(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath())
                    ||
                    !new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()).exists()
                    ||
                    new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()).length() <= 0) {
                checkStoragePermission();
            } else {
                setupPlayer();
                // The tap-to-toggle listener and thumb size are set only on this branch; after a
                // download, setupPlayer runs without them.
                binding.relAllVideo.setOnClickListener(view -> {
                    toggleControls(view);
                });
                binding.playSeekBar.setThumbWidthAndHeight(2, 2, 99);
            }
        } else {
            ToastUtil.showToast("未发现视频，请稍后再试");
            finish();
        }


    }

    /**
     * 保存或提示
     */
    public final void saveOrPrompt(boolean open) {
        // Repeats the three-way file check because it is also reached from permission callbacks
        // and onActivityResult. A missing file with open=false asks for confirmation with dialog
        // 17 and then downloads without opening; open=true downloads and opens directly; an
        // existing file only reports its path in a toast.
        if (TextUtils.isEmpty(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath())
                ||
                !new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()).exists()
                ||
                new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()).length() <= 0) {
            if (!open) {
                PublicDialog dialog = PublicDialog.createCancelable(17);
                dialog.setCallback(new ResultCallback() {
                    @Override
                    public void ok(String object) {
                        saveVideoFile(false);
                    }
                });
                dialog.show(getSupportFragmentManager(), "publicDialog17");

            } else {
                saveVideoFile(true);
            }
        } else {
            ToastUtil.showToast("已下载，路径：" + BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath());
        }
    }

    /**
     * 初始化 ExoPlayer
     */
    public final void setupPlayer() {
        // Releasing the earlier player keeps one live player per activity when this runs again
        // after a download; a new player and its listener are built on each call.
        if (player != null) {
            player.release();
        }
        player = new SimpleExoPlayer.Builder(this).build();
        // Plays from the local file only; init has checked the path on its branch, and the
        // download callbacks set videoPath from the downloader's result before calling here.
        MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath())));
        player.setMediaItem(mediaItem);
        // setOnClickListener keeps one listener per view, so repeated setupPlayer calls replace
        // these handlers rather than stacking them.
        binding.imgDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A present file only reports its path; otherwise the save flow starts with
                // permission checks and open=false.
                if (TextUtils.isEmpty(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath())
                        ||
                        !new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()).exists()
                        ||
                        new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()).length() <= 0) {
                    requestDownloadOrShare(false);
                } else {
                    ToastUtil.showToast("已下载，路径：" + BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath());
                }
            }
        });


        binding.llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditorAndFinish();
            }
        });

        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDeleteVideo();
            }
        });

        binding.imgShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing file is opened with FileOpener as video/mp4; a missing one first
                // goes through permissions and download with open=true, which opens it once saved.
                if (TextUtils.isEmpty(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath())
                        ||
                        !new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()).exists()
                        ||
                        new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()).length() <= 0) {
                    requestDownloadOrShare(true);
                } else {
                    FileOpener.openFile(VideoActivity.this, new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()), "video/mp4");
                }
            }
        });

        binding.tvContext2.setOnClickListener(this::shareContent);
        binding.tvContext2.setText(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getContent());


        player.prepare();
        player.setPlayWhenReady(true);
        addPlayerListener();

        binding.styledPlayerView.setPlayer(player);
        // The first progress tick waits 1 s; after that the handler re-posts itself every 50 ms.
        progressHandler.removeMessages(1);
        progressHandler.sendEmptyMessageDelayed(1, 1000);

        binding.imgPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayPause();
            }
        });

        binding.tvComple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Three cases: after the end, replay reloads the item and starts from 0; while playing, pause
     * and show the start icon; otherwise resume and show the pause icon. Does nothing before
     * setupPlayer or after onDestroy.
     */
    public void togglePlayPause() {
        if (player != null) {
            if (ended) {
                replay();
            } else if (player.isPlaying()) {
                player.pause();
                setPlayIconState(true);
            } else {
                player.play();
                setPlayIconState(false);
            }
        }
    }

    /**
     * 11权限
     * 检查存储权限
     */
    public final void checkStoragePermission() {
        // Called when no local file exists and from the first playback error; it reaches
        // downloadVideo whenever access is already held. From API 30 only all-files access counts,
        // and confirming modal dialog 27 opens settings with request 666666, handled in
        // onActivityResult. Below API 30 the runtime write permission is asked, and rejecting it
        // closes the screen because there is nothing to play.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 需要特殊处理
            if (Environment.isExternalStorageManager()) {
                // 已经有全部文件访问权限
                downloadVideo();
            } else {
                // 需要请求权限
                try {
                    PublicDialog dialog = PublicDialog.createModal(27);
                    dialog.setCallback(new ResultCallback() {
                        @Override
                        public void ok(String object) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 666666);
                        }

                    });
                    dialog.show(getSupportFragmentManager(), "dialog25");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Android 10 及以下使用传统权限请求
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                PermissionHelper.requestPermissionWithRationale(
                        this,
                        "下载文件",
                        "存储权限",
                        PermissionHelper.storagePermissions,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onConsent() {
                                downloadVideo();
                            }

                            @Override
                            public void onReject() {
                                finish();
                            }
                        }
                );
            } else {
                downloadVideo();
            }
        }
    }



    /**
     * Permission gate for the save and share buttons; every granted path ends in
     * saveOrPrompt(open). Rejecting below API 30 leaves the screen as it is, unlike
     * checkStoragePermission, which finishes.
     */
    public final void requestDownloadOrShare(boolean open) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                saveOrPrompt(open);
            }else {
                // open=true maps to 2 (share/open) and false to 1 (save), matching the test in
                // onActivityResult.
                int value = open ? 2 : 1;
                try {
                    pendingAction = value;
                    PublicDialog dialog = PublicDialog.createCancelable(28);
                    dialog.setCallback(this::requestAllFilesAccess);
                    dialog.show(getSupportFragmentManager(), "dialog25");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(VideoActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                PermissionHelper.requestPermissionWithRationale(
                        this,
                        open ? "分享文件" : "下载文件",
                        "存储权限",
                        PermissionHelper.storagePermissions,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onConsent() {
                                saveOrPrompt(open);
                            }

                            @Override
                            public void onReject() {
                            }
                        }
                );
            } else {
                saveOrPrompt(open);
            }
        }
    }

    /**
     * Both labels come from TimeFormatUtil; before the duration is known, ExoPlayer's getDuration
     * returns C.TIME_UNSET, so the total label depends on how formatTime handles it.
     */
    public final void updateTimeLabels() {
        binding.tvDuration.setText(TimeFormatUtil.formatTime(player.getCurrentPosition()));
        binding.tvDurationNum.setText(TimeFormatUtil.formatTime(player.getDuration()));
    }

    /**
     * Runs on every STATE_READY. Listeners are added once, then the range is synced to the
     * duration in ms: a 90 s clip gives valueTo 90000, and the thumb returns to 0 only when the
     * range actually changes.
     */
    public final void setupSlider() {
        if (!sliderListenersSet) {
            sliderListenersSet = true;

            binding.playSeekBar.setOnIntValueChangeListener(new NiftySlider.OnIntValueChangeListener() {
                @Override
                public void onValueChange(@NonNull NiftySlider niftySlider, int i, boolean b) {
                    // Only records the value; seeking happens on touch start and stop.
                    seekPosition = (int) niftySlider.getValue();
                }
            });

            binding.playSeekBar.setOnSliderTouchListener(new NiftySlider.OnSliderTouchListener() {
                @Override
                public void onStartTrackingTouch(@NonNull NiftySlider slider) {
                    // Seeking at touch start gives immediate feedback; a paused player resumes
                    // through togglePlayPause, but an ended one goes through replay, which reloads
                    // the item from the start.
                    seekPosition = (int) slider.getValue();
                    if (player != null) {
                        player.seekTo(seekPosition);
                        if (!player.isPlaying()) {
                            togglePlayPause();
                        }
                    }
                }

                @Override
                public void onStopTrackingTouch(@NonNull NiftySlider slider) {
                    seekPosition = (int) slider.getValue();
                    if (player != null) {
                        player.seekTo(seekPosition);
                    }
                }
            });
        }

        // The long duration is compared with the slider's float upper bound, so the range is reset
        // only when the two differ.
        if (player.getDuration() != binding.playSeekBar.getValueTo()) {
            Log.e("url", player.getDuration() + "=player.getDuration()    "
                    + binding.playSeekBar.getValueTo() + " =binding.playseekbar.getValueTo()");
            binding.playSeekBar.setValueTo(player.getDuration());
            binding.playSeekBar.setValue(0f, false);
        }
    }


    /**
     * true shows the start icon (paused, ended or idle), false shows the pause icon (playing).
     */
    public final void setPlayIconState(boolean play) {
        binding.imgPause.setImageResource(
                play ? R.drawable.main_music_start : R.drawable.main_music_pause
        );
    }

    /**
     * stop, setMediaItem and prepare rebuild playback from the current videoPath, so a path
     * changed since setupPlayer is picked up; play starts at 0 and the next STATE_READY clears
     * ended.
     */
    public final void replay() {
        if (player != null) {
            player.stop();
            MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath())));
            player.setMediaItem(mediaItem);
            player.prepare();
            player.play();
        }
    }


    /**
     * Shows a progress dialog, then downloads the record's url into a new timestamped .mp4 file on
     * a network IO thread; the dialog stays until the UI step below replaces it with the player.
     */
    public final void downloadVideo() {
        showProgress(false, "加载中...");
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                File file = MediaUtils.createTimestampedImageFile(VideoActivity.this, ".mp4", "MP4__");
                String videoPath = file.getAbsolutePath();
                VideoDownloader videoDownloader = new VideoDownloader();
                videoDownloader.downloadVideoWithFrame(
                        context,
                        BaseApplication.Companion.getAppContext().getVideoRecordInfo().getUrl(),
                        videoPath, new StringArrayCallback() {

                            @Override
                            public void callBack(String[] paths) {
                                // paths[0] becomes the playable file and paths[1] the preview, so
                                // the callback must deliver at least two entries; the updated
                                // record is then inserted into the database.
                                BaseApplication.Companion.getAppContext().getVideoRecordInfo().setVideoPath(paths[0]);
                                BaseApplication.Companion.getAppContext().getVideoRecordInfo().setVideoPreviewPath(paths[1]);
                                DatabaseSingle.getInstance().db.videoRecordInfoDao().insert(BaseApplication.Companion.getAppContext().getVideoRecordInfo());
                                try {
                                    // Waits ten seconds on the thread that delivered the callback
                                    // before moving to the UI thread; the destroyed check drops
                                    // the result if the activity closed in the meantime.
                                    Thread.sleep(10 * 1000);
                                    AppExecutors.runOnUi(() -> {
                                        if (destroyed) {
                                            return;
                                        }
                                        destroyProgress();
                                        setupPlayer();
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                );
            }
        });

    }


    /**
     * Copies size, text and image path from the record into BaseApplication fields for
     * VideoMainActivity, then closes this screen. When the type equals the key name of
     * SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO, imgPath is cleared and 0 is passed; any other type
     * passes its image path and 1.
     */
    public final void openEditorAndFinish() {
        if (BaseApplication.Companion.getAppContext().getVideoRecordInfo().getType().equals(SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO.getKeyName())) {
            BaseApplication.Companion.getAppContext().mRadioSize = BaseApplication.Companion.getAppContext().getVideoRecordInfo().getSize();
            BaseApplication.Companion.getAppContext().imgPath = "";
            BaseApplication.Companion.getAppContext().mStrContext = BaseApplication.Companion.getAppContext().getVideoRecordInfo().getContent();
            VideoMainActivity.startIntent(VideoActivity.this, 0, "1");

        } else {
            BaseApplication.Companion.getAppContext().mRadioSize = BaseApplication.Companion.getAppContext().getVideoRecordInfo().getSize();
            BaseApplication.Companion.getAppContext().imgPath = BaseApplication.Companion.getAppContext().getVideoRecordInfo().getImagePath();
            BaseApplication.Companion.getAppContext().mStrContext = BaseApplication.Companion.getAppContext().getVideoRecordInfo().getContent();
            VideoMainActivity.startIntent(VideoActivity.this, 1, "1");
        }
        finish();
    }

    /**
     * Player events keep ended, the play icon and the slider in step with the player; the repeat
     * and seek-increment overrides only log.
     */
    public final void addPlayerListener() {
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                try {
                    Player.Listener.super.onPlaybackStateChanged(state);
                    // READY clears ended and syncs labels, icon and slider range; ENDED sets ended
                    // so the next play tap replays; IDLE clears ended. BUFFERING changes nothing
                    // here.
                    if (state == Player.STATE_READY) {
                        ended = false;
                        Log.d("ExoPlayer", "播放开始");
                        // 执行视频准备完成时的操作
                        updateTimeLabels();
                        setPlayIconState(false);
                        setupSlider();

                    } else if (state == Player.STATE_ENDED) {
                        ended = true;
                        Log.d("ExoPlayer", "播放完成");
                        // 执行视频播放结束时的操作
                        setPlayIconState(true);
                    } else if (state == Player.STATE_IDLE) {
                        ended = false;
                        Log.d("ExoPlayer", "播放空闲");
                        // 执行视频播放空闲时的操作
                        setPlayIconState(true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.Listener.super.onRepeatModeChanged(repeatMode);
                Log.d("ExoPlayer", "onRepeatModeChanged " + repeatMode);
            }

            @Override
            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
                Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
                Log.d("ExoPlayer", "onSeekForwardIncrementChanged " + seekForwardIncrementMs);
            }

            @Override
            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
                Log.d("ExoPlayer", "onSeekBackIncrementChanged " + seekBackIncrementMs);
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {

                try {
                    // Traced: on the first error retryCount goes 0 to 1, a toast shows and
                    // checkStoragePermission downloads a new copy, whose setupPlayer builds a new
                    // player; on the second error the count is 1, so a toast shows and the screen
                    // finishes. The count is not reset, so any later error also finishes.
                    if (retryCount == 1) {
                        Player.Listener.super.onPlayerError(error);
                        ToastUtil.showToast(VideoActivity.this, "播放异常");
                        finish();
                    } else {
                        retryCount++;
                        Player.Listener.super.onPlayerError(error);
                        ToastUtil.showToast(VideoActivity.this, "播放异常");
                        checkStoragePermission();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Set in onDestroy and read by the download callbacks' UI steps, so they skip views of a
     * finished activity.
     */
    public boolean destroyed = false;
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            destroyed = true;
            // Stops the tick chain so the main-looper handler no longer runs this activity's code,
            // then releases and clears the player.
            progressHandler.removeMessages(1);
            player.release();
            player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes on any CloseAllBus event, delivered on the main thread; useEventBus returns true
     * for this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseAll(CloseAllBus event) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Access is judged afterwards by Environment.isExternalStorageManager, not by the result
        // code itself.
        super.onActivityResult(requestCode, resultCode, data);
        // 只处理结果码为 RESULT_CANCELED 的返回
        if (resultCode != RESULT_CANCELED) {
            return;
        }
        // 处理全部文件访问权限的返回
        if (requestCode == 666666) {
            // Request 666666 comes from checkStoragePermission: with access, download and play;
            // without it, finish, because no file exists to play.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    downloadVideo();
                } else {
                    finish();
                    // 用户拒绝了权限
                }
            }
        }else if(requestCode == 55555){

            // Request 55555 comes from requestAllFilesAccess. With access, pendingAction 2 opens
            // an existing file or restarts the share flow, which now reaches saveOrPrompt(true);
            // any other value restarts the save flow. Without access nothing happens and the
            // screen stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // 权限已获得，继续保存或分享
                    if (pendingAction == 2) {
                        // 分享
                        if (!TextUtils.isEmpty(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()) &&
                                new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()).exists() &&
                                new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()).length() > 0) {
                            FileOpener.openFile(VideoActivity.this,
                                    new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()),
                                    "video/mp4");
                        } else {
                            requestDownloadOrShare(true);
                        }
                    } else {
                        // 保存
                        requestDownloadOrShare(false);
                    }
                }
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void createObserver() {

    }

    /**
     * Asks with dialog 1; on confirm deletes the local file, removes the database row on a
     * background thread and closes the screen. If the file is already gone, only a toast shows and
     * the row stays.
     */
    public final void confirmDeleteVideo() {
        dialog = PublicDialog.createCancelable(1);
        dialog.setCallback(new ResultCallback() {
            @Override
            public void ok(String object) {
                File file = new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath());
                if (!file.exists()) {
                    ToastUtil.showToast(VideoActivity.this, "文件不存在");
                } else {
                    if (file.exists()) {
                        file.delete();
                    }

                    // The database delete is queued before finish but may run after it; it reads
                    // the record from BaseApplication at the moment it runs.
                    AppExecutors.runNetworkIO(() -> {
                        deleteRecord();
                    });

                    ToastUtil.showToast(VideoActivity.this, "删除成功");
                    finish();
                }
            }

        });
        dialog.show(getSupportFragmentManager(), "DialogTipAiFirst");
    }

    /**
     * Posts VideoRecordEventBus only after the delete call returns, so subscribers see the row
     * already removed.
     */
    private static void deleteRecord() {
        // 删除对应数据库
        DatabaseSingle.getInstance().db.videoRecordInfoDao().delete(BaseApplication.Companion.getAppContext().getVideoRecordInfo());
        EventBus.getDefault().post(new VideoRecordEventBus());
    }

    /**
     * Same download as downloadVideo but with no ten-second wait and no player restart; on the UI
     * thread it hides the progress and either shows a toast (open=false) or opens the new file
     * with FileOpener (open=true).
     */
    public final void saveVideoFile(boolean open) {
        showProgress();


        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                File file = MediaUtils.createTimestampedImageFile(VideoActivity.this, ".mp4", "MP4__");
                String videoPath = file.getAbsolutePath();
                VideoDownloader videoDownloader = new VideoDownloader();
                videoDownloader.downloadVideoWithFrame(
                        context,
                        BaseApplication.Companion.getAppContext().getVideoRecordInfo().getUrl(),
                        videoPath, new StringArrayCallback() {

                            @Override
                            public void callBack(String[] paths) {
                                // Updating the shared record makes later save and share clicks
                                // find the file present, so they only report or open it.
                                BaseApplication.Companion.getAppContext().getVideoRecordInfo().setVideoPath(paths[0]);
                                BaseApplication.Companion.getAppContext().getVideoRecordInfo().setVideoPreviewPath(paths[1]);
                                DatabaseSingle.getInstance().db.videoRecordInfoDao().insert(BaseApplication.Companion.getAppContext().getVideoRecordInfo());

                                AppExecutors.runOnUi(() -> {
                                    if(destroyed){
                                        return;
                                    }
                                    try {
                                        destroyProgress();


                                        if (!open) {
                                            ToastUtil.showToast("保存视频成功");
                                        } else {
                                            FileOpener.openFile(VideoActivity.this, new File(BaseApplication.Companion.getAppContext().getVideoRecordInfo().getVideoPath()), "video/mp4");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                });
                            }
                        }
                );

            }
        });
    }
}
