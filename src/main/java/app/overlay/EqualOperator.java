/*
 * Comparison operator bound to an Expression instance; each evaluation reads the owner's operator
 * map anew, so it uses whatever is registered at that moment and yields zero when nothing is.
 */
package app.overlay;

import java.math.BigDecimal;

public class EqualOperator extends Expression.Operator {
    public final Expression owner;

    public EqualOperator(Expression owner, String oper, int precedence, boolean leftAssoc) {
        // Expression.Operator is an inner class, so the owner instance must qualify the super
        // call.
        owner.super(oper, precedence, leftAssoc);
        this.owner = owner;
    }

    // Delegates to the "=" operator registered on the owning expression.
    @Override
    public BigDecimal evaluate(BigDecimal v1, BigDecimal v2) {
        Expression.Operator equal = this.owner.operators.get("=");
        if (equal != null) {
            return equal.evaluate(v1, v2);
        }
        return BigDecimal.ZERO;
    }
}
