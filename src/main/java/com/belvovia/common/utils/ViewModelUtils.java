/*
 * Looks up view models: get gives the one scoped to a screen (activity or fragment), getGlobal the
 * one kept for the whole process in a store of its own, created with the application.
 */
package com.belvovia.common.utils;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelUtils {
    private static final ViewModelStore GLOBAL_STORE = new ViewModelStore();

    private ViewModelUtils() {
    }

    public static <T extends ViewModel> T get(Class<T> clazz, ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(clazz);
    }

    public static <T extends ViewModel> T getGlobal(Application application, Class<T> clazz) {
        return new ViewModelProvider(GLOBAL_STORE, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                .get(clazz);
    }
}
