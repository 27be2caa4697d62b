/*
 * Displays one wallpaper full screen with buttons to go back, download, set it as wallpaper and
 * toggle it as a favourite. onCreate reads the URL, id and description from the intent and derives
 * a JPEG path in the app's external Pictures directory from the id. It loads the image from that
 * file when it exists, otherwise from the URL. Background work is held in saveThread and
 * wallpaperThread so onDestroy can interrupt it, and results come back through runOnUiThread.
 * scaleAndCrop fits a bitmap to the real screen size measured in onCreate.
 */
package com.ralmevia.exquisite.wallpaper;

import K.E0_2;
import K.F0;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import databinding.FullImageBinding;

import f.J_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FullImageActivity extends f.i_2 {
    public static final int REQUEST_NONE = 0;
    public FullImageBinding binding;
    public Thread saveThread=null;
    public Thread wallpaperThread=null;
    public File imageFile;
    public FavoriteStore favoriteStore;
    public String imageId, imageDesc, imageUrl;
    /**
     * Set true in onDestroy before the binding is released, so work still running afterwards can
     * tell the screen is gone.
     */
    public boolean destroyed = false;
    /**
     * Real display size in pixels, system bar areas included. It is filled once in onCreate and
     * used as the target by scaleAndCrop.
     */
    public int screenWidth, screenHeight;
    public com.bumptech.glide.RequestManager glideManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //  用 DataBinding 加载布局
        binding = FullImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        glideManager = com.bumptech.glide.Glide.get(this).j.b(this);
        applyFullScreen();

        // 获取屏幕真实尺寸
        DisplayMetrics metrics = new DisplayMetrics();
        // Activity.getDisplay exists only from API 30; older versions reach the same display
        // through WindowManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        Log.d("ScreenSize", "宽：" + screenWidth + "，高：" + screenHeight);

        // 初始化工具类
        WallpaperManager.getInstance(this);
        favoriteStore = new FavoriteStore(this);

        // 获取传递的数据
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("extra_image_url");
        imageId = intent.getStringExtra("extra_image_id");
        imageDesc = intent.getStringExtra("extra_image_desc");

        // 显示描述，为空时显示默认文字
        binding.imageDescription.setText(imageDesc != null && !imageDesc.isEmpty() ? imageDesc : getString(R.string.no_description));

        // A missing id falls back to wallpaper_ plus the current milliseconds, so the file name
        // below is new on every launch of such an image.
        if (imageId == null) {
            imageId = "wallpaper_" + System.currentTimeMillis();
        }
        // One path serves as both the local source checked below and the file saveBitmap writes;
        // for example, id abc gives abc.jpg.
        imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageId + ".jpg");

        // With no URL the activity shows a toast and calls finish, which does not end onCreate, so
        // the listeners and favourite state below are still set up.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Glide 配置
            H0.a_2 requestOptions = new H0.f_2()
                    .m(z0.n_2.f, q0.a_2.PREFER_RGB_565)
                    .m(D0.k_2.a, q0.a_2.PREFER_RGB_565)
                    .j(R.drawable.failed_load_default)
                    .e();
            // A saved file wins over the network, and only the network request adds
            // ImageLoadListener.
            if (imageFile.exists()) {
                // 本地图片加载
                B0.c transition = new B0.c();
                transition.f = new C.h(1);
                new com.bumptech.glide.RequestBuilder(glideManager.f, glideManager, Drawable.class, glideManager.g)
                        .load(imageFile)
                        .apply(requestOptions)
                        .B(transition)
                        .into(binding.fullImage);
            } else {
                // 网络图片加载
                B0.c transition = new B0.c();
                transition.f = new C.h(1);
                new com.bumptech.glide.RequestBuilder(glideManager.f, glideManager, Drawable.class, glideManager.g)
                        .load(imageUrl)
                        .apply(requestOptions)
                        .o()
                        .B(transition)
                        .z(new ImageLoadListener())
                        .r(new z0.g())
                        .into(binding.fullImage);
            }
        } else {
            Toast.makeText(this, "Image URL is empty, cannot load", Toast.LENGTH_SHORT).show();
            finish();
        }

        // 点击事件
        binding.backButton.setOnClickListener(new FullImageClickListener(this,0));
        binding.downloadBtn.setOnClickListener(new FullImageClickListener(this,1));
        binding.wallpaperButtons.setOnClickListener(new FullImageClickListener(this,2));
        binding.favoriteButton.setOnClickListener(new FullImageClickListener(this,3));

        // 初始化收藏状态
        if (imageId != null) {
            boolean isFav = favoriteStore.isFavorite(imageId);
            binding.favoriteButton.setSelected(isFav);
            binding.favoriteButton.setImageResource(isFav ? R.drawable.ic_favorite : R.drawable.ic_unfavorite);
        }
    }

    /**
     * Also called from onWindowFocusChanged on every focus gain, which restores the full-screen
     * state after the window loses and regains focus.
     */
    public final void applyFullScreen() {
        // 隐藏 ActionBar
        if (l() != null) {
            J_2 actionBar = l();
            if (!actionBar.A) {
                actionBar.A = true;
                actionBar.D0(false);
            }
        }

        // 1. 内容延伸到系统栏区域
        com.bumptech.glide.c.U(getWindow(), false);

        // 2. 适配系统栏：隐藏状态栏和导航栏（全面屏必备）
        Window window = getWindow();
        C.h controller = new C.h(getWindow().getDecorView());
        E0_2 windowInsetsController;
        // Same API-level split as the collection screen: R and above wraps the window's insets
        // controller, and older levels pass the window itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API30+（Android 11及以上）：用高版本隐藏API
            windowInsetsController = new E0_2(window.getInsetsController(), controller);
            windowInsetsController.o = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API26-29（Android 8-10）：用兼容隐藏方法
            windowInsetsController = new F0(window, controller);
        } else {
            // API26以下（Android 7及以下）：用旧版隐藏方法
            windowInsetsController = new E0_2(window, controller);
        }
        // 隐藏状态栏和导航栏
        windowInsetsController.C();
        // 系统栏滑动可临时显示
        windowInsetsController.W();

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            applyFullScreen();
        }
    }

    /**
     * Exactly one of the two views is visible afterwards: true shows the progress bar and hides
     * layout, false does the reverse.
     */
    public static void setLoading(ProgressBar bar,View layout,boolean loading) {
        bar.setVisibility(loading ? View.VISIBLE : View.GONE);
        layout.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // interrupt only requests a stop; a thread in blocking stream I/O keeps going until that
        // I/O ends.
        if (saveThread != null && saveThread.isAlive()) {
            saveThread.interrupt();
        }

        if (wallpaperThread != null && wallpaperThread.isAlive()) {
            wallpaperThread.interrupt();
        }

        glideManager.l(new com.bumptech.glide.l_2(binding.fullImage));

        // 释放 ImageView 资源
        Drawable drawable = binding.fullImage.getDrawable();
        if (drawable != null) {
            drawable.setCallback(null);
        }
        binding.fullImage.setImageDrawable(null);

        // 置空binding
        binding = null;
    }

    // 保存图片到本地文件
    public final void saveBitmap(Bitmap bitmap) throws IOException {
        // Creates the Pictures directory on first use; try-with-resources closes the stream even
        // if compress throws.
        if (!imageFile.getParentFile().exists()) imageFile.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(imageFile)) {
            // Quality 100 JPEG, matching the .jpg name chosen in onCreate.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        }
    }

    // 按屏幕尺寸缩放并居中裁剪
    public final Bitmap scaleAndCrop(Bitmap src) {
        int wd = src.getWidth();
        int ht = src.getHeight();
        Log.d("ScaleBitmap", "原始宽：" + wd + "，原始高：" + ht);

        float scaleW = (float) screenWidth / (float) wd;
        float scaleH = (float) screenHeight / (float) ht;
        // The larger ratio makes the image cover the screen on both axes. For example, 4000x3000
        // on a 1080x2400 screen gives ratios of 0.27 and 0.8, so 0.8 is taken and the bitmap
        // becomes 3200x2400.
        float scalingFactor = Math.max(scaleW, scaleH);

        // Rounded, not truncated: the float product can fall just short of the screen size.
        int scaledWidth = Math.round(wd * scalingFactor);
        int scaledHeight = Math.round(ht * scalingFactor);
        Log.d("ScaleBitmap", "缩放后宽：" + scaledWidth + "，缩放后高：" + scaledHeight);

        Bitmap scaledBmp = Bitmap.createScaledBitmap(src, scaledWidth, scaledHeight, true);

        // Only the axis that overflows gets an offset. For 3200x2400, xOffset is (3200-1080)/2 =
        // 1060 and yOffset is 0, leaving a centred 1080x2400 crop. A bitmap already at screen size
        // is returned uncropped.
        if (scaledWidth > screenWidth || scaledHeight > screenHeight) {
            int xOffset = (scaledWidth - screenWidth) / 2;
            int yOffset = (scaledHeight - screenHeight) / 2;
            scaledBmp = Bitmap.createBitmap(scaledBmp, xOffset, yOffset, screenWidth, screenHeight);
            Log.d("ScaleBitmap", "裁剪后宽：" + scaledBmp.getWidth() + "，裁剪后高：" + scaledBmp.getHeight());
        }
        return scaledBmp;
    }

    // 异步设置壁纸
    public final void setWallpaperAsync(final int flag){
        // The buttons are swapped for the progress bar before the worker starts, and flag goes to
        // WallpaperTask unchanged.
        setLoading(binding.wallpaperProgress,binding.wallpaperButtons,true);
        wallpaperThread = new Thread(new app.background.tasks.WallpaperTask(this, flag, 1));
        wallpaperThread.start();
    }

    // 从文件设置壁纸
    public final void setWallpaperFromFile(File file,int flag) {
        try (InputStream is = new FileInputStream(file)) {
            WallpaperManager manager = WallpaperManager.getInstance(FullImageActivity.this);
            // Handles FLAG_SYSTEM, FLAG_LOCK and the two OR-ed together; the combined case uses
            // setStream(is), which applies to both screens.
            switch (flag) {
                case WallpaperManager.FLAG_SYSTEM:
                    // A null crop hint uses the whole image, and true allows the wallpaper to be
                    // backed up.
                    manager.setStream(is, null, true, WallpaperManager.FLAG_SYSTEM);
                    break;
                case WallpaperManager.FLAG_LOCK:
                    manager.setStream(is, null, true, WallpaperManager.FLAG_LOCK);
                    break;
                case WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK:
                    manager.setStream(is);
                    break;
            }
            // This runs on the worker thread, so both the success and the error path hand UI work
            // to runOnUiThread.
            runOnUiThread(new DownloadTask(this, 6));
        } catch (Exception e) {
            e.printStackTrace();
            // 主线程吐司报错
            runOnUiThread(new DownloadErrorNotifier(this, e, 1));
        }
    }
}
