/*
 * Carries one ad click to the handlers as a fixed value built through the nested Builder. The
 * builder takes the ad up front and collects the confirm flag and the chosen app. build() then
 * passes the builder to the private constructor, which copies these and derives the report fields
 * from the ad.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.model.BaseAdInfo;
import com.qq.e.comm.plugin.report.AdInfoHelper;

/** A click on an ad, as the handlers take it. */
public class AdRequest {
    public final BaseAdInfo adInfo;
    public final AdInfoHelper adInfoHelper;
    public final boolean needConfirm;
    public final String selectedApp;

    private AdRequest(Builder builder) {
        adInfo = builder.adInfo;
        // The report fields are derived once, here; a null ad still gets a helper, only without ad
        // ids.
        adInfoHelper = AdInfoHelper.from(adInfo);
        needConfirm = builder.needConfirm;
        selectedApp = builder.selectedApp;
    }

    public static class Builder {
        private final BaseAdInfo adInfo;
        /**
         * Defaults to false, and selectedApp to null, when the setters are not called.
         */
        private boolean needConfirm;
        private String selectedApp;

        public Builder(BaseAdInfo adInfo) {
            this.adInfo = adInfo;
        }

        public Builder setNeedConfirm(boolean needConfirm) {
            this.needConfirm = needConfirm;
            return this;
        }

        public Builder setSelectedApp(String selectedApp) {
            this.selectedApp = selectedApp;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
