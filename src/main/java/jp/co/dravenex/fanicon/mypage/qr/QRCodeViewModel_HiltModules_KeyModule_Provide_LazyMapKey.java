/*
 * Holds the class name string used as the lazy map key for the KeyModule binding, and keeps a
 * field typed QRCodeViewModel.
 */
package jp.co.dravenex.fanicon.mypage.qr;

public final class QRCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QRCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.mypage.qr.QRCodeViewModel";
}
