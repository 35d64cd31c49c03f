/*
 * Holds an Android Context for the model selection view and declares nothing else.
 */
package app.assetmetadata.model.di

import android.content.Context

class ModelSelectionViewModule(val context: Context) {

}
