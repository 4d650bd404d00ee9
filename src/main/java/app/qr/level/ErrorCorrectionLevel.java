package app.qr.level;

/**
 * This enum encapsulates the four error correction levels
 * defined by the QR code standard.
 */
public enum ErrorCorrectionLevel {

  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);

  public final int bits;

  private ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }
}
