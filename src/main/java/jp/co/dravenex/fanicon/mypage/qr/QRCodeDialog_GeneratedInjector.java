/*
 * Declares the single method through which a Dagger component injects a QRCodeDialog.
 */
package jp.co.dravenex.fanicon.mypage.qr;

public interface QRCodeDialog_GeneratedInjector {
  void injectQRCodeDialog(QRCodeDialog dialog);
}
