/*
 * A QQ SDK UI listener whose success, error and cancel callbacks all do nothing; it only keeps a
 * reference to its QqLoginProvider.
 */
package com.project.hkw.login.qq;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqEmptyListener implements IUiListener {

    final QqLoginProvider provider;

    QqEmptyListener(QqLoginProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onComplete(Object arg0) {

    }

    @Override
    public void onError(UiError error) {

    }

    @Override
    public void onCancel() {

    }

}
