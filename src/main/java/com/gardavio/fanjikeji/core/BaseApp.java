package com.gardavio.fanjikeji.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.downloader.PRDownloader;

/**
 * Application that owns the app-wide ViewModelStore (AppViewModel lives here for the whole process).
 * Java, so Kotlin can read the provider both as getAppViewModelProvider() and as appViewModelProvider.
 */
public class BaseApp extends Application implements ViewModelStoreOwner {
    private final ViewModelStore appViewModelStore = new ViewModelStore();
    private ViewModelProvider appViewModelProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        PRDownloader.initialize(this);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return appViewModelStore;
    }

    public ViewModelProvider getAppViewModelProvider() {
        if (appViewModelProvider == null) {
            appViewModelProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this));
        }
        return appViewModelProvider;
    }
}
