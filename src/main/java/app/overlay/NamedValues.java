/*
 * Plain holder for three public, mutable string values, all initially null.
 */
package app.overlay;

public class NamedValues {
  public String firstValue;
  public String secondValue;
  public String thirdValue;

  public NamedValues() {

  }
}
