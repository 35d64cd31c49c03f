package app.overlay;

import java.math.BigDecimal;

public class MultiplyOperator extends Expression.Operator {
    public final Expression evaluator;

    /**
     * @param evaluator       the evaluator that owns the operator
     * @param symbol          the symbol of the operator
     * @param precedence      operator precedence
     * @param leftAssociative operator argument associativity (left = true, right = false)
     */
    public MultiplyOperator(Expression evaluator, String symbol, int precedence, boolean leftAssociative) {
        // Operator is an inner class, so it is constructed on the owning evaluator instance.
        evaluator.super(symbol, precedence, leftAssociative);
        this.evaluator = evaluator;
    }

    @Override
    public BigDecimal evaluate(BigDecimal d1,  BigDecimal d2) {
        // The product is rounded to the evaluator's MathContext; with 3 digits of precision, 1.234
        // × 2 gives 2.47.
        return d1.multiply(d2, evaluator.mathContext);
    }
}
