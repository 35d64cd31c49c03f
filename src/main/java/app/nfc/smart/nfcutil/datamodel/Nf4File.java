/*
 * Holds a byte array and a record count for one parsed file-control reply. The constructor keeps
 * only its fileName and recordCount arguments, the first as data.
 */
package app.nfc.smart.nfcutil.datamodel;

public class Nf4File {
  public byte[] data;
  public int recordCount;

  public Nf4File(String dfName, byte[] fileName, String fileType, int recordCount, byte[] data, boolean error) {

    this.data = fileName;
    this.recordCount = recordCount;
  }

  public byte[] getData() {
    return data;
  }
}
