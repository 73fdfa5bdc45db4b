/**
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the real SDK is not on Maven
 * Central and loads ads over the network. This stand-in loads nothing and never shows a real ad.
 * StandInAds: the hidden implementations behind TTAdManager, TTAdNative and the ad interfaces.
 * Every load answers on the main looper; every ad view is a plain grey TextView reading "广告".
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class StandInAds {
    static final String LABEL = "广告";
    /** Error codes of the stand-in (not the real SDK's). */
    static final int ERROR_NO_CODE_ID = 40006;
    static final int ERROR_DESTROYED = 40007;
    static final long SPLASH_SHOW_MILLIS = 1000L;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    /** A solid grey ground, so that an ad hides what lies under it, as a real one does. */
    static TextView labelView(Context context) {
        TextView view = new TextView(context);
        view.setText(LABEL);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFDDDDDD);
        view.setTextColor(0xFF333333);
        return view;
    }

    static boolean hasCodeId(AdSlot slot) {
        return slot != null && slot.getCodeId() != null && !slot.getCodeId().trim().isEmpty();
    }

    static final class AdManager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new AdNative(context);
        }
    }

    static final class AdNative implements TTAdNative {
        private final Context context;

        AdNative(Context context) {
            this.context = context;
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            // Every call with a non-blank code id yields exactly one ad; the count and sizes set
            // on the slot are not read, and no network request is made, so the no-fill and network
            // errors the real SDK can report never happen here.
            MAIN.post(() -> {
                if (listener == null) return;
                if (!hasCodeId(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                } else {
                    List<TTFeedAd> ads = Collections.singletonList(new FeedAd(context, adSlot));
                    listener.onFeedAdLoad(ads);
                }
            });
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            MAIN.post(() -> {
                if (listener == null) return;
                if (!hasCodeId(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                } else {
                    List<TTNativeExpressAd> ads = Collections.singletonList(new ExpressAd(context, adSlot));
                    listener.onNativeExpressAdLoad(ads);
                }
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            MAIN.post(() -> {
                if (listener == null) return;
                if (!hasCodeId(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                } else {
                    FullScreenAd ad = new FullScreenAd(adSlot);
                    listener.onFullScreenVideoAdLoad(ad);
                    // Both cached callbacks fire straight after the load callback in the same
                    // posted task, whereas the real SDK reports caching only once the video has
                    // downloaded.
                    listener.onFullScreenVideoCached();
                    listener.onFullScreenVideoCached(ad);
                }
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            MAIN.post(() -> {
                if (listener == null) return;
                if (!hasCodeId(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                } else {
                    RewardAd ad = new RewardAd(adSlot);
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached();
                    listener.onRewardVideoCached(ad);
                }
            });
        }

        /** The timeout cannot run out: the answer is posted at once. */
        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            MAIN.post(() -> {
                if (listener == null) return;
                if (!hasCodeId(adSlot)) {
                    listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, "code id is empty"));
                } else {
                    SplashAd ad = new SplashAd(context, adSlot);
                    listener.onSplashLoadSuccess(ad);
                    listener.onSplashRenderSuccess(ad);
                }
            });
        }
    }

    /** What every stand-in ad shares: its slot, extra info and mediation manager. */
    abstract static class BaseAd {
        final AdSlot slot;
        final Manager manager = new Manager();
        private final String ritType;
        private final String requestId = UUID.randomUUID().toString();
        private final Map<String, Object> extra = new HashMap<>();
        boolean destroyed;

        BaseAd(AdSlot slot, String ritType) {
            this.slot = slot;
            this.ritType = ritType;
            extra.put("prime_rit", slot.getCodeId());
        }

        public Map<String, Object> getMediaExtraInfo() {
            return extra;
        }

        public void destroy() {
            destroyed = true;
        }

        /** The mediation manager: a single source ("pangle"), every ad rendered as express, ecpm "0". */
        final class Manager implements MediationNativeManager, MediationFullScreenManager {
            @Override
            public MediationAdEcpmInfo getShowEcpm() {
                // Source and price are fixed here: every ad reports source pangle and ecpm 0,
                // unlike the real SDK, which reports what the shown ad actually earned.
                return new MediationAdEcpmInfo("pangle", "", slot.getCodeId(), "0", 0, null, requestId,
                        ritType, "", "", "", "", "", Collections.emptyMap());
            }

            @Override
            public boolean isExpress() {
                return true;
            }

            @Override
            public void destroy() {
                BaseAd.this.destroy();
            }
        }
    }

    /** Calls the action once, the first time the view is attached to a window. */
    static void onFirstAttach(View view, Runnable action) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    static final class FeedAd extends BaseAd implements TTFeedAd {
        private final TextView view;
        private MediationExpressRenderListener renderListener;

        FeedAd(Context context, AdSlot slot) {
            super(slot, "feed");
            view = labelView(context);
            view.setOnClickListener(v -> {
                if (renderListener != null && !destroyed) renderListener.onAdClick();
            });
            onFirstAttach(view, () -> {
                if (renderListener != null && !destroyed) renderListener.onAdShow();
            });
        }

        @Override
        public View getAdView() {
            return view;
        }

        @Override
        public void render() {
            MAIN.post(() -> {
                if (renderListener == null) return;
                if (destroyed) {
                    renderListener.onRenderFail(view, "ad destroyed", ERROR_DESTROYED);
                } else {
                    // The size reported is always 0 by 0, where the real SDK reports the rendered
                    // ad's width and height.
                    renderListener.onRenderSuccess(view, 0f, 0f, true);
                }
            });
        }

        @Override
        public void setExpressRenderListener(MediationExpressRenderListener listener) {
            renderListener = listener;
        }

        /** No app is ever downloaded, so the activity is not needed. */
        @Override
        public void setActivityForDownloadApp(Activity activity) {
        }

        /** The stand-in's ad offers no dislike menu, so the callback is never called. */
        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return manager;
        }
    }

    static final class ExpressAd extends BaseAd implements TTNativeExpressAd {
        /** Interaction type reported with clicks and shows: none in particular. */
        private static final int INTERACTION_TYPE = 0;
        private final TextView view;
        private ExpressAdInteractionListener listener;

        ExpressAd(Context context, AdSlot slot) {
            super(slot, "banner");
            view = labelView(context);
            view.setOnClickListener(v -> {
                if (listener != null && !destroyed) listener.onAdClicked(view, INTERACTION_TYPE);
            });
            onFirstAttach(view, () -> {
                if (listener != null && !destroyed) listener.onAdShow(view, INTERACTION_TYPE);
            });
        }

        @Override
        public void render() {
            MAIN.post(() -> {
                if (listener == null) return;
                if (destroyed) {
                    listener.onRenderFail(view, "ad destroyed", ERROR_DESTROYED);
                } else {
                    listener.onRenderSuccess(view, 0f, 0f);
                }
            });
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return manager;
        }
    }

    /** There is no video to play, so nothing ever calls its interaction listener. */
    static final class FullScreenAd extends BaseAd implements TTFullScreenVideoAd {
        FullScreenAd(AdSlot slot) {
            super(slot, "fullscreen");
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        }

        @Override
        public MediationFullScreenManager getMediationManager() {
            return manager;
        }
    }

    /** There is no video to play, so nothing ever calls its interaction listener. */
    static final class RewardAd extends BaseAd implements TTRewardVideoAd {
        RewardAd(AdSlot slot) {
            super(slot, "reward");
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return manager;
        }
    }

    static final class SplashAd extends BaseAd implements CSJSplashAd {
        private final TextView view;
        private SplashAdListener listener;
        private boolean shown;
        private boolean closed;

        SplashAd(Context context, AdSlot slot) {
            super(slot, "splash");
            view = labelView(context);
            view.setOnClickListener(v -> {
                if (listener != null && !closed) listener.onSplashAdClick(this);
            });
        }

        @Override
        public void showSplashView(ViewGroup container) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != container) {
                if (parent != null) parent.removeView(view);
                container.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            onShown();
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return manager;
        }

        private void onShown() {
            if (shown) return;
            shown = true;
            if (listener != null) listener.onSplashAdShow(this);
            MAIN.postDelayed(this::close, SPLASH_SHOW_MILLIS);
        }

        private void close() {
            if (closed) return;
            closed = true;
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) parent.removeView(view);
            if (listener != null) listener.onSplashAdClose(this, CSJSplashCloseType.COUNT_DOWN_OVER);
        }
    }
}
