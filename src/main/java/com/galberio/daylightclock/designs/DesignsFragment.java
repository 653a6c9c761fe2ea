/*
 * Shows each clock design as a preview and lets the user pick one. The other designs and the two
 * text-canvas options are gated behind a premium check. onCreateView inflates the binding and
 * checks the chip for the design stored in the activity-scoped SettingsViewModel. onViewCreated
 * then wires the chip listeners, renders one preview bitmap per design for a single city, and sets
 * up the info dialogs and the settings link. The chips act as one choice through select(), and a
 * picked design is written back with setCanvasDesign, while a blocked pick reverts its chip and
 * calls showDialog.
 */
package com.galberio.daylightclock.designs;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.galberio.daylightclock.R;
import com.galberio.daylightclock.canvas.CanvasFactory;
import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.databinding.FragmentDesignsBinding;
import com.galberio.daylightclock.locations.SharedViewModel;
import com.galberio.daylightclock.moreui.MainActivity;
import com.galberio.daylightclock.settings.SettingsViewModel;
import com.galberio.daylightclock.utilities.C;
import com.galberio.daylightclock.utilities.ProHelper;

public class DesignsFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists;
     * every listener and the previews reach their views through it.
     */
    private FragmentDesignsBinding binding;
    private SharedViewModel sharedViewModel;
    private SettingsViewModel settingsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
                
        binding = FragmentDesignsBinding.inflate(inflater, container, false);
        // The lifecycle owner lets LiveData used in the bound layout refresh while this view is
        // alive and stop once it is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Both view models come from the activity's provider, so this fragment shares the same
        // SettingsViewModel and SharedViewModel instances with other fragments of that activity,
        // and a design stored here is seen there.
        settingsViewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        // Restores the stored choice: only the chip matching the current design is checked and
        // labelled, the rest keep their layout state; a value outside the five constants hits
        // default and checks none.
        switch(settingsViewModel.getCanvasDesign().getValue()) {
            case C.DEFAULT_DESIGN:
                binding.cDefault.setChecked(true);
                binding.cDefault.setText("Selected");
                break;
            case C.HOUR_BLOCK_DESIGN:
                binding.cBlocks.setChecked(true);
                binding.cBlocks.setText("Selected");
                break;
            case C.GRADIENT_DESIGN:
                binding.cGradient.setChecked(true);
                binding.cGradient.setText("Selected");
                break;
            case C.BLOCKS_TWILIGHT_DESIGN:
                binding.cBlocksTwilight.setChecked(true);
                binding.cBlocksTwilight.setText("Selected");
                break;
            case C.GRADIENT_SMALL_DESIGN:
                binding.cGradientSmall.setChecked(true);
                binding.cGradientSmall.setText("Selected");
                break;
            default: break;
        }

        // Hands the view model to the layout's data-binding variable so the layout's binding
        // expressions can use it.
        binding.setSettingsVm(settingsViewModel);

        return binding.getRoot();
    }

    /**
     * Makes the five chips behave as a single choice: all are first unchecked and relabelled, then
     * the given one is checked; reversing the order would reset the chosen chip as well. Only the
     * chips change here, so each caller stores the design itself.
     */
    public void select(Chip chip) {
        binding.cDefault.setChecked(false);
        binding.cBlocks.setChecked(false);
        binding.cGradient.setChecked(false);
        binding.cBlocksTwilight.setChecked(false);
        binding.cGradientSmall.setChecked(false);

        binding.cDefault.setText("Select");
        binding.cBlocks.setText("Select");
        binding.cGradient.setText("Select");
        binding.cBlocksTwilight.setText("Select");
        binding.cGradientSmall.setText("Select");

        chip.setChecked(true);
        chip.setText("Selected");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The default design has no premium check. A checkable Chip toggles before its click
        // listener runs, so tapping the already checked chip unchecks it and select() checks it
        // again.
        binding.cDefault.setOnClickListener(v -> {
            select((Chip) v);
            settingsViewModel.setCanvasDesign(C.DEFAULT_DESIGN);
        });

        binding.cBlocks.setOnClickListener(v -> {
            // The chip is already toggled on when the click arrives, so without premium it is set
            // back unchecked to cancel the pick before the upgrade dialog opens; the stored design
            // stays unchanged.
            if (ProHelper.loadPremium(getActivity())) {
                select((Chip) v);
                settingsViewModel.setCanvasDesign(C.HOUR_BLOCK_DESIGN);
            } else {
                ((Chip) v).setChecked(false);
                showDialog();
            }
        });

        binding.cGradient.setOnClickListener(v -> {
            if (ProHelper.loadPremium(getActivity())) {
                select((Chip) v);
                settingsViewModel.setCanvasDesign(C.GRADIENT_DESIGN);
            } else {
                ((Chip) v).setChecked(false);
                showDialog();
            }
        });

        binding.cBlocksTwilight.setOnClickListener(v -> {
           if (ProHelper.loadPremium(getActivity())) {
               select((Chip) v); 
               settingsViewModel.setCanvasDesign(C.BLOCKS_TWILIGHT_DESIGN);
           } else {
               ((Chip) v).setChecked(false);
               showDialog();
           }
        });

        binding.cGradientSmall.setOnClickListener(v -> {
            if (ProHelper.loadPremium(getActivity())) {
                select((Chip) v); 
                settingsViewModel.setCanvasDesign(C.GRADIENT_SMALL_DESIGN);
            } else {
                ((Chip) v).setChecked(false);
                showDialog();
            }
        });

        // details2 and cClick2 exclude each other but may both be off: when one ends up checked
        // the other is cleared. Without premium the chip is forced off first, so the isChecked
        // test fails and the other chip is left as it was. These two listeners store nothing in
        // settingsViewModel.
        binding.details2.setOnClickListener(v -> {
            if (!ProHelper.loadPremium(getActivity())) {
                ((Chip) v).setChecked(false);
                showDialog();
            }
            if (((Chip) v).isChecked()) {
                binding.cClick2.setChecked(false);
            }
        });

        binding.cClick2.setOnClickListener(v -> {
            if (!ProHelper.loadPremium(getActivity())) {
                ((Chip) v).setChecked(false);
                showDialog();
            }
            if (((Chip) v).isChecked()) {
                binding.details2.setChecked(false);
            }
        });
        
        // Previews use the first saved city; a null or empty list, or a first city without a
        // latitude, falls back to CityData.createExampleCity().
        CityData cityData = sharedViewModel.getListCities() != null && !sharedViewModel.getListCities().isEmpty() ? sharedViewModel.getListCities().get(0) : null;
        if (cityData == null || cityData.getLatitude() == null) {
            cityData = CityData.createExampleCity();
        }

        // One SettingsData object is reused for every preview: each block sets the field that
        // differs and renders at once, so each bitmap reflects the fields at its own create call.
        // The design field is overwritten in turn and ends as GRADIENT_SMALL_DESIGN.
        SettingsData sd = settingsViewModel.toSettingsData();
        sd.setCanvasDesign(C.DEFAULT_DESIGN);
        Bitmap bitmap = CanvasFactory.create(requireActivity(), cityData, sd);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(requireActivity().getResources(), bitmap);
        binding.defaultCanvas.setBackground(bitmapDrawable);

        sd.setCanvasDesign(C.HOUR_BLOCK_DESIGN);
        Bitmap blocksBitmap = CanvasFactory.create(requireActivity(), cityData, sd);
        BitmapDrawable blocksDrawable = new BitmapDrawable(requireActivity().getResources(), blocksBitmap);
        binding.blockCanvas.setBackground(blocksDrawable);

        sd.setCanvasDesign(C.BLOCKS_TWILIGHT_DESIGN);
        Bitmap blocksTwilightBitmap = CanvasFactory.create(requireActivity(), cityData, sd);
        BitmapDrawable blocksTwilightDrawable = new BitmapDrawable(requireActivity().getResources(), blocksTwilightBitmap);
        binding.blockTwilightCanvas.setBackground(blocksTwilightDrawable);
        
        sd.setCanvasDesign(C.GRADIENT_DESIGN);
        Bitmap gradientBitmap = CanvasFactory.create(requireActivity(), cityData, sd);
        BitmapDrawable gradientDrawable = new BitmapDrawable(requireActivity().getResources(), gradientBitmap);
        binding.gradientCanvas.setBackground(gradientDrawable);

        sd.setCanvasDesign(C.GRADIENT_SMALL_DESIGN);
        Bitmap gradientSmallBitmap = CanvasFactory.create(requireActivity(), cityData, sd);
        BitmapDrawable gradientSmallDrawable = new BitmapDrawable(requireActivity().getResources(), gradientSmallBitmap);
        binding.gradientSmallCanvas.setBackground(gradientSmallDrawable);

        // The two text-canvas previews render in TEXT_CANVAS mode with the last design still set.
        // Each flag is switched on only for its own render and off again after it, so the second
        // render does not carry the first flag.
        sd.setCanvasMode(C.TEXT_CANVAS);
        sd.setTextCanvasOnClick(true);
        Bitmap clickBitmap = CanvasFactory.create(requireActivity(), cityData, sd);
        BitmapDrawable clickDrawable = new BitmapDrawable(requireActivity().getResources(), clickBitmap);
        binding.clickOnCanvas.setBackground(clickDrawable);
        sd.setTextCanvasOnClick(false);

        sd.setCanvasMode(C.TEXT_CANVAS);
        sd.setClickDesign2(true);
        Bitmap click2Bitmap = CanvasFactory.create(requireActivity(), cityData, sd);
        BitmapDrawable click2Drawable = new BitmapDrawable(requireActivity().getResources(), click2Bitmap);
        binding.ivClick2Canvas.setBackground(click2Drawable);
        sd.setClickDesign2(false);

        // Resolves the theme's colorPrimary, following references, to a packed ARGB int in
        // typedValue.data.
        var typedValue = new TypedValue();
        var theme = requireActivity().getTheme();
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int color = typedValue.data;

        // The int goes into the font tag in decimal, so an opaque color such as 0xFF6200EE is
        // written as -10354450; only the word settings is tinted and underlined.
        binding.tvSettings.setText(Html.fromHtml("More customization in the <font color='" + color
                + "'><u>settings</u></font>."));
        // The whole text view is the tap target, not just the underlined word; it follows the nav
        // graph action to the settings screen.
        binding.tvSettings.setOnClickListener(v -> {
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_designsFragment_to_settingsFragment);
        });

        // Each info button builds a fresh dialog on every tap; the empty Close handler is enough
        // because dialog buttons dismiss the dialog after their listener runs.
        binding.btnInfoDefault.setOnClickListener(c -> new MaterialAlertDialogBuilder(requireActivity())
                .setMessage(
                        "The free design separates the day and night into two different colors with a bit of a glow between them. You can see the sunrise and sunset quickly even without the symbols.")
                .setNegativeButton("Close", (d, w) -> {
                }).show());

        binding.btnInfoBlocks.setOnClickListener(c -> new MaterialAlertDialogBuilder(requireActivity())
                .setMessage(
                        "In this design every hour has a different color. The hour of the solar noon is the brightest and the hour of the solar midnight the darkest. Depending on the day and night length there are more or less steps in between.")
                .setNegativeButton("Close", (d, w) -> {
                }).show());

        binding.btnInfoBlocksTwilight.setOnClickListener(c -> new MaterialAlertDialogBuilder(requireActivity())
                .setMessage(
                        "Different colors for each step between the different sunrise/sunset types.")
                .setNegativeButton("Close", (d, w) -> {
                }).show());

        binding.btnInfoGradient.setOnClickListener(c -> new MaterialAlertDialogBuilder(requireActivity())
                .setMessage(
                        "In this design the gradient spans the whole day. The hour of the solar noon is the brightest and the hour of the solar midnight the darkest. The sunrise and sunset are in the intermediate color.")
                .setNegativeButton("Close", (d, w) -> {
                }).show());

        binding.btnInfoGradientSmall.setOnClickListener(c -> new MaterialAlertDialogBuilder(requireActivity())
                .setMessage(
                        "A gradient between the official and astronomical sunrise/sunset.")
                .setNegativeButton("Close", (d, w) -> {
                }).show());

        binding.btnInfoDefault2.setOnClickListener(c -> new MaterialAlertDialogBuilder(requireActivity())
                .setMessage(
                        "You can use this design in combination with any of the other ones. Click on the homescreen widget to switch between the two. Deactivate it to use the old pop-up instead.\n\nThis design shows the time and percentage since the last and to the next sunrise/sunset.")
                .setNegativeButton("Close", (d, w) -> {
                }).show());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to release the old view
        // hierarchy; any code touching binding after this sees null.
        binding = null;
    }

    /**
     * Called by every premium-gated chip. getActivity() is cast to MainActivity to reach its
     * navController, so the fragment must be hosted by that activity; the positive button opens
     * the pro screen and the negative one only closes.
     */
    void showDialog() {
        new MaterialAlertDialogBuilder(getActivity())
                .setMessage("Please upgrade to the pro version to use this feature.")
                .setPositiveButton("Show me!", (d, w) -> {
                    ((MainActivity) getActivity()).navController.navigate(R.id.proFragment);
                })
                .setNegativeButton("Close", (d, w) -> {
                }).show();
    }
}
