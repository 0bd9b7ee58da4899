// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth; a carrier sign-in service, not rebuilt and not served by Maven Central): enough for the app's code to run.
package com.mobile.auth.gatewayauth;

import android.view.View;

/** A view of the app's own that the authorisation page shows (added with PhoneNumberAuthHelper.addAuthRegistViewConfig). */
public final class AuthRegisterViewConfig {
    /** Where on the page the view goes. */
    public static final class RootViewId {
        public static final int ROOT_VIEW_ID_BODY = 0;

        private RootViewId() {
        }
    }

    private final View view;

    private AuthRegisterViewConfig(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public static final class Builder {
        private View view;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** The stand-in's page shows every view over its body. */
        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(view);
        }
    }
}
