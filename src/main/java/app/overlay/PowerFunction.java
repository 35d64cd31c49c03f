/*
 * Power operator for Expression that accepts fractional and negative exponents. The integer part
 * of the exponent is raised exactly with BigDecimal.pow under the expression's MathContext, the
 * fractional part goes through Math.pow in double, and the two results are multiplied.
 */
package app.overlay;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PowerFunction extends Expression.Operator {
    public final Expression ref;

    /**
     * Creates a custom operator.
     *
     * @param oper          The operator name/symbol.
     * @param precedence    The operator precedence.
     * @param leftAssoc     <code>true</code> if it is left associative.
     */
    public PowerFunction(Expression body, String oper, int precedence, boolean leftAssoc) {
        body.super(oper, precedence, leftAssoc);
        this.ref = body;
    }

    @Override
    public BigDecimal evaluate(BigDecimal valA, BigDecimal valB) {
        // Example for 2 to the power -2.5: the sign is -1 and the exponent becomes 2.5, giving 2^2
        // = 4 times 2^0.5 = 1.41421, which is 5.65685; its reciprocal is 0.17678. An exponent of 0
        // gives 1. A negative base with a fractional exponent makes Math.pow return NaN, and the
        // BigDecimal constructor throws.
        int signOf2 = valB.signum();
        double dn1 = valA.doubleValue();
        valB = valB.multiply(new BigDecimal(signOf2));
        BigDecimal remainderOf2 = valB.remainder(BigDecimal.ONE);
        BigDecimal n1 = valA.pow(valB.subtract(remainderOf2).intValueExact(), ref.mathContext);
        BigDecimal dn2 = new BigDecimal(Math.pow(dn1, remainderOf2.doubleValue()));
        BigDecimal result = n1.multiply(dn2, ref.mathContext);
        if (signOf2 == -1)
            result = BigDecimal.ONE.divide(result, ref.mathContext.getPrecision(), RoundingMode.HALF_UP);
        return result;
    }
}
