/*
 * Holds the fixed Chinese text of a user-agreement prompt; fullText joins the intro, both document
 * titles with the conjunction between them, and the body, which works only because field
 * initializers run in declaration order.
 */
package com.obriren.core.ui.dialog;

public class UserAgreementDialog {
    private String introText = "欢迎使用“环球游”。我们非常重视您的个人信息和隐私保护，在您使用“环球游”服务之前，请仔细阅读";
    private String userAgreementTitle = "《环球游用户协议》";
    private String conjunction = "和";
    private String privacyPolicyTitle = "《隐私政策》";
    private String policyBody = "我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。如您同意此政策，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。";
    private String fullText = introText + userAgreementTitle + conjunction + privacyPolicyTitle + policyBody;

    public interface OnShowListener {
    }
}
