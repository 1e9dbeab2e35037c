/*
 * Parses a statistics response of countries, each holding leagues. After init it offers a lookup
 * of countries by numeric id and one flat list of all leagues, each tagged with its country id.
 * getLeagues and getCountriesSparse return null until init or initSparseCountries has run.
 */
package dk.garterex.garterex.models.statistics;

import android.util.SparseArray;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseLeaguesStat {

    @SerializedName("complete")
    @Expose
    private Integer complete;
    @SerializedName("countries")
    @Expose
    private List<Country> countries = null;
    private List<League> leagues = null;

    private SparseArray<Country> countriesSparse = null;

    public Integer getComplete() {
        return complete;
    }

    public void setComplete(Integer complete) {
        this.complete = complete;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    public ResponseLeaguesStat init(){

        initSparseCountries();
        return this;
    }

    public List<League> getLeagues() {
        return leagues;
    }

    public SparseArray<Country> getCountriesSparse() {
        return countriesSparse;
    }

    /**
     * Both structures are rebuilt on each call and country ids must parse as int, so a country
     * with id 5 and two leagues gives key 5 and two leagues carrying countryId 5.
     */
    public void initSparseCountries(){
        countriesSparse = new SparseArray<>();
        leagues = new ArrayList<>();
        for (Country country : countries) {
            countriesSparse.put(Integer.parseInt(country.getId()), country);
            for (League league : country.getLeagues()) {
                league.setCountryId(country.getId());
                leagues.add(league);
            }
        }
    }
}
