/*
 * Pairs a string code with a value that may be null.
 */
package asset.model

data class CodeValueModel(val code:String, val value:String?){
    override fun toString(): String {
        return "CodeValueModel(code=$code, value=$value)"
    }
}
