/*
 * Binary expression operator over comma-separated text: the left operand resolves to a list of
 * indexes and the right to a list of flag strings. It returns 1 when any indexed flag equals
 * "true", and 0 otherwise.
 */
package app.overlay;

import java.math.BigDecimal;

public class AnyFlagOperator extends Expression.Operator {
    public final Expression expression;

    public AnyFlagOperator(Expression expression, String operator, int precedence, boolean leftAssoc) {
        expression.super(operator, precedence, leftAssoc);
        this.expression = expression;
    }

    @Override
    public BigDecimal evaluate(BigDecimal value1, BigDecimal value2) {
        return null;
    }

    @Override
    public BigDecimal evaluate(String f1, String f2) {
        try {
            f1 = Expression.resolve(this.expression, f1);
            String[] flags = Expression.resolve(this.expression, f2).split(",");
            String[] indexes = f1.split(",");

            for (String index : indexes) {
                // Example: indexes "0,2" against flags "false,x,true" give 1 at index 2. A
                // non-numeric or out-of-range index throws; the error is logged and the result
                // falls through to 0.
                if (flags[Integer.valueOf(index)].equals("true")) {
                    return new BigDecimal(1);
                }
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }

        return new BigDecimal(0);
    }
}
