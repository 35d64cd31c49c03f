package app.overlay;

import java.math.BigDecimal;

/**
 * A binary operator whose result is whatever the evaluator's "=" operator returns.
 */
public class EqualityOperator extends Expression.Operator {
    public final Expression evaluator;

    /**
     * @param evaluator       the evaluator that owns the operator
     * @param symbol          the symbol of the operator
     * @param precedence      operator precedence
     * @param leftAssociative operator argument associativity (left = true, right = false)
     */
    public EqualityOperator(Expression evaluator, String symbol, int precedence, boolean leftAssociative) {
        // Operator is an inner class, so it is constructed on the owning evaluator instance.
        evaluator.super(symbol, precedence, leftAssociative);
        this.evaluator = evaluator;
    }

    // delegates to the "=" operator
    @Override
    public BigDecimal evaluate(BigDecimal d1,  BigDecimal d2) {
        Expression.Operator operator = evaluator.operators.get("=");
        // Looked up on every call; if "=" is not registered, the result is zero.
        return operator != null ? operator.evaluate(d1, d2) : BigDecimal.ZERO;
    }
}
