/*
 * Fragment base class with an empty update hook that subclasses may override.
 */
package development.ultimapp.footballnewsdundeeunited

import androidx.fragment.app.Fragment

open class FragmentBase : Fragment(){
    open fun update() {}
}
