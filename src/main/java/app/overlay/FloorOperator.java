/*
 * Expression function that rounds its first parameter toward negative infinity to a whole number;
 * for example, 2.7 gives 2 and -2.3 gives -3. Any further parameters are ignored.
 */
package app.overlay;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class FloorOperator extends Expression.MathFunction {

    public FloorOperator(Expression expression, String functionName, int numParams) {
        expression.super(functionName, numParams);
    }

    @Override
    public BigDecimal evaluate(List<BigDecimal> parameters) {
        BigDecimal x = (BigDecimal)parameters.get(0);
        return x.setScale(0, RoundingMode.FLOOR);
    }
}
