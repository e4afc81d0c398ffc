package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import premiumCard.app.R;
import premiumcard.app.modules.City;
import premiumcard.app.modules.District;

/**
 * The spinner of the profile form whose position its SpinnerSelection holds. The catalogue's
 * filter fills it with setCities (any city, then each city followed by its areas) and is told
 * through the selection listener when a city or area is picked.
 */
public class CitiesSpinner extends AppCompatSpinner implements AdapterView.OnItemSelectedListener {

    // the city and area of each row; row 0 (any city) has neither
    private final List<City> rowCities = new ArrayList<>();
    private final List<District> rowAreas = new ArrayList<>();
    private int selectedRow;
    private InverseBindingListener selectionListener;

    public CitiesSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The label goes with the spinner: both are hidden when there is no city to pick.
     */
    public void setCities(City[] cities, TextView label) {
        List<String> rows = new ArrayList<>();
        rowCities.clear();
        rowAreas.clear();
        addRow(rows, getContext().getString(R.string.all_cities), null, null);
        for (City city : cities) {
            addRow(rows, city.getName(), city, null);
            if (city.getDistricts() != null)
                for (District area : city.getDistricts())
                    addRow(rows, city.getName() + " - " + area.getName(), city, area);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, rows);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        setOnItemSelectedListener(this);
        int visibility = cities.length == 0 ? View.GONE : View.VISIBLE;
        setVisibility(visibility);
        label.setVisibility(visibility);
    }

    private void addRow(List<String> rows, String name, City city, District area) {
        rows.add(name);
        rowCities.add(city);
        rowAreas.add(area);
    }

    /**
     * Picks the row of the area, or of the city when there is no area; the first row when the
     * list has neither.
     */
    public void setSelection(City city, District area) {
        int row = 0;
        for (int i = 1; i < rowCities.size(); i++)
            if (city != null && rowCities.get(i).getId().equals(city.getId())
                    && Objects.equals(area == null ? null : area.getId(), rowAreas.get(i) == null ? null : rowAreas.get(i).getId()))
                row = i;
        setSelection(row);
    }

    public City getSelectedCity() {
        return rowCities.get(selectedRow);
    }

    public District getSelectedArea() {
        return rowAreas.get(selectedRow);
    }

    public void setSelectionListener(InverseBindingListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedRow = position;
        if (selectionListener != null) selectionListener.onChange();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
