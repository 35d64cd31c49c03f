/*
 * One-argument function for an Expression that rounds its first parameter up to a whole number.
 */
package app.overlay;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CeilingOperator extends Expression.MathFunction {
  public CeilingOperator(Expression expression, String name, int argumentCount) {
    expression.super(name, argumentCount);
  }

  @Override
  public BigDecimal evaluate(List<BigDecimal> parameters) {
    // CEILING at scale 0 turns 2.1 into 3 and -2.1 into -2.
    return parameters.get(0).setScale(0, RoundingMode.CEILING);
  }
}
