/*
 * Expression function that returns the base-10 logarithm of its first argument, computed as a
 * double and rounded to the owning expression's math context.
 */
package app.overlay;

import java.math.BigDecimal;
import java.util.List;

public class LogBigDecimalFunction extends Expression.MathFunction {
    public final Expression owner;

    public LogBigDecimalFunction(Expression expression, String name, int argumentCount) {
        expression.super(name, argumentCount);
        this.owner = expression;
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> list) {
        // 1000 gives 3. Zero or a negative argument gives a non-finite double, which the
        // BigDecimal constructor rejects with NumberFormatException.
        return new BigDecimal(Math.log10(((BigDecimal) list.get(0)).doubleValue()), this.owner.mathContext);
    }
}
