// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth; a carrier sign-in service, not rebuilt and not served by Maven Central): enough for the app's code to run.
package com.mobile.auth.gatewayauth;

import android.view.View;

/** A view of the app's own that the authorisation page shows (added with PhoneNumberAuthHelper.addAuthRegistViewConfig). */
public final class AuthRegisterViewConfig {
    /** Where on the page the view goes. */
    public static final class RootViewId {
        public static final int ROOT_VIEW_ID_BODY = 0;
        public static final int ROOT_VIEW_ID_TITLE_BAR = 1;
        public static final int ROOT_VIEW_ID_NUMBER = 2;

        private RootViewId() {
        }
    }

    private final View view;
    private final int rootViewId;

    private AuthRegisterViewConfig(View view, int rootViewId) {
        this.view = view;
        this.rootViewId = rootViewId;
    }

    public View getView() {
        return view;
    }

    public int getRootViewId() {
        return rootViewId;
    }

    public static final class Builder {
        private View view;
        private int rootViewId = RootViewId.ROOT_VIEW_ID_BODY;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(view, rootViewId);
        }
    }
}
