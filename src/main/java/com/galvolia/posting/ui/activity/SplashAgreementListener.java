/*
 * Implements UserAgreementDialog.OnShowListener, declaring only a package-private constructor.
 */
package com.galvolia.posting.ui.activity;

import com.obriren.core.ui.dialog.UserAgreementDialog;

class SplashAgreementListener implements UserAgreementDialog.OnShowListener {

    SplashAgreementListener() {
    }




}
