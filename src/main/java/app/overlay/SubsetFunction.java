/*
 * Expression operator that returns 1 when every value in the left operand appears in the right
 * operand list, and 0 otherwise. Both operands, and each item, are first resolved through the
 * engine. The left may be a bracketed comma list or a single value, while the right is always read
 * as a list. Any exception during evaluation gives 0.
 */
package app.overlay;

import android.util.Log;

import java.math.BigDecimal;

public class SubsetFunction extends Expression.Operator {
    public final Expression engine;

    @Override
    public BigDecimal evaluate(BigDecimal v1, BigDecimal v2) {
        // Numeric operands are not handled; this overload returns null.
        return null;
    }

    @Override
    public BigDecimal evaluate(String v1, String v2) {

        try {
            v1 = Expression.resolve(engine, v1);
            v2 = Expression.resolve(engine, v2);

            String[] valArray1;
            // The length check needs more than two characters, so "[]" counts as one value rather
            // than an empty list.
            if(v1.length() > 2 && v1.startsWith("[") && v1.endsWith("]")) {
                valArray1 = v1.substring(1, v1.length() - 1).split(",");
            }
            else {
                valArray1 = new String[]{v1};
            }

            // The first and last characters are stripped as brackets and the rest is split on
            // commas with no trimming. For example, "[a,b]" against "[b,a,c]" gives 1, and "d"
            // against it gives 0.
            String[] valArray2 = v2.substring(1, v2.length() - 1).split(",");

            for(String val1: valArray1) {
                val1 = Expression.resolve(engine, val1);
                boolean found = false;
                for (String val2: valArray2) {
                    val2 = Expression.resolve(engine, val2);
                    if(val2.equals(val1)) {
                        found = true;
                        break;
                    }
                }
                if(!found)
                    return new BigDecimal(0);
            }
            return new BigDecimal(1);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }

        return new BigDecimal(0);
    }

    public SubsetFunction(Expression engine, String s,  int i, boolean aLeftAssoc) {
        engine.super(s, i , aLeftAssoc);
        this.engine = engine;
    }
}
