/*
 * Carries one native ad's text, image links, sizes and marks to the code that lays the ad out; it
 * loads nothing itself, and unset fields read as null or zero.
 */
package com.vivo.ad.nativead;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.List;

/**
 * Stand-in for one vivo native ad: the getters return what the caller that queues the ad set in
 * the fields; registerView has no ad network to report clicks to.
 */
public class NativeResponse {
    public int materialMode;
    public int adType;
    public String title;
    public String desc;
    public String iconUrl;
    public List<String> imgUrl;
    public int[] imgDimensions;
    public Bitmap adLogo;
    public String adMarkUrl;
    public String adMarkText;
    public String adTag;

    public int getMaterialMode() {
        return materialMode;
    }

    public int getAdType() {
        return adType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public int[] getImgDimensions() {
        return imgDimensions;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public String getAdMarkUrl() {
        return adMarkUrl;
    }

    public String getAdMarkText() {
        return adMarkText;
    }

    public String getAdTag() {
        return adTag;
    }

    public void registerView(VivoNativeAdContainer container, ViewGroup.LayoutParams adMarkParams, View clickView) {
    }

    public void registerView(VivoNativeAdContainer container, ViewGroup.LayoutParams adMarkParams, View clickView,
                             NativeVideoView videoView) {
    }
}
