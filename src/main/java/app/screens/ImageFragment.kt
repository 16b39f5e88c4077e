/*
 * Shows one drawable in a TouchImageView. The caller must supply arguments holding the resource id
 * under imageId. Back pops the fragment back stack.
 */
package app.screens

import android.os.Bundle
import android.view.View
import com.dalsatia.games.R
import com.dalsatia.games.widget.TouchImageView
import app.main.BaseFragment
import app.main.ViewIds

class ImageFragment : BaseFragment() {

    override val layoutId: Int = R.layout.image_fragment

    override fun onBackPressed() {
        navigationManager.activity.supportFragmentManager.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // arguments must be present, and the int is read from the imageId key.
        requireView().findViewById<TouchImageView>(ViewIds.gameImage)
            .setImageResource(arguments!!.getInt("imageId"))
    }

}
