/*
 * Shows the country list screen. Once the view exists, the close button navigates up and the
 * recycler gets a CountryAdapter built with a CountryClickListener for this fragment. The view
 * model's continent list is then observed through a ViewStateObserver tied to the view lifecycle.
 */
package nu.veldezo.event_core.feature.country_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import events.tracx.mitjamaratosantapola.R
import extensions.viewBinding
import nav.navController
import nu.veldezo.event_core.databinding.FragmentCountryListBinding
import observers.CountryAdapter
import observers.CountryClickListener
import observers.ViewStateObserver

@AndroidEntryPoint
class CountryListFragment : Hilt_CountryListFragment(R.layout.fragment_country_list) {

    private val binding by viewBinding(FragmentCountryListBinding::bind)
    val viewModel: CountryListViewModel by viewModels()

    /**
     * navController() runs when the fragment is constructed, but its value is read only inside the
     * click handler, after the view exists.
     */
    val fragmentHelper = navController()

    /**
     * Assigned in onViewCreated; reading it before then throws, because it is lateinit.
     */
    lateinit var adapter: CountryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.close.setOnClickListener { fragmentHelper.value.navigateUp() }
        adapter = CountryAdapter(CountryClickListener(this))
        binding.recycler.adapter = adapter

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, while the
        // fragment itself may live on.
        viewModel.countries.observe(viewLifecycleOwner, ViewStateObserver(this))
    }

    companion object {
        /** The delegated properties, as app.circuitbreaker.ClickHandler reads them. */
        @JvmField val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(CountryListFragment::binding)
    }
}
