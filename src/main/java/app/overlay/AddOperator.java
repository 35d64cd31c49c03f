/*
 * Binary addition operator for an Expression instance; it adds the two BigDecimal operands rounded
 * by that expression's MathContext.
 */
package app.overlay;

import java.math.BigDecimal;

public class AddOperator extends Expression.Operator {
  public final Expression expression;

  public AddOperator(Expression expression, String symbol, int precedence, boolean rightAssoc) {
    expression.super(symbol, precedence, rightAssoc);
    this.expression = expression;
  }

  @Override
  public BigDecimal evaluate(BigDecimal v1, BigDecimal v2) {
    return v1.add(v2, expression.mathContext);
  }
}
