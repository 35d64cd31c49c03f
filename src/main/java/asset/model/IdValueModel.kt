/*
 * Pairs an integer id with a value that may be null.
 */
package asset.model

data class IdValueModel(val id:Int, val value:String?){
    override fun toString(): String {
        return "IdValueModel(id=$id, value=$value)"
    }
}
