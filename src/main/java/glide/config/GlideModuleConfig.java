package glide.config;

import com.bumptech.glide.Glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * 图片加载配置类
 */

public interface GlideModuleConfig {

    /**
     * 配置信息
     */
    void applyOptions(Context context, GlideBuilder builder);

    /**
     * 注册
     */
    void registerComponents(Context context, Glide registry);
}
