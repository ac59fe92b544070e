/*
 * Holds one series record as seven strings: id, name, statistics provider, shield image link,
 * status, and start and end times. It can be built empty and filled through setters, or filled all
 * at once by the seven-argument constructor in that order. Values are stored and returned as
 * given, with no parsing of the date-time text and no checks.
 */
package com.qs.hr.infoexchange.Model;

public class ModelSeriesList {
    /**
     * Field names begin with an upper-case class prefix and have package access, so same-package
     * code can read or write them directly.
     */
    String ModelSeriesList_id;
    String ModelSeriesList_name;
    String ModelSeriesList_statisticsProvider;
    String ModelSeriesList_shieldImageUrl;
    String ModelSeriesList_status;
    String ModelSeriesList_startDateTime;
    String ModelSeriesList_endDateTime;

    /**
     * Leaves all seven fields null. Reading any of them before its setter runs yields null, so
     * callers that build this way must set whatever they later read.
     */
    public ModelSeriesList() {
    }

    /**
     * Arguments are positional and all Strings, so passing the start and end times in swapped
     * order compiles and silently reverses them.
     */
    public ModelSeriesList(String ModelSeriesList_id, String ModelSeriesList_name, String ModelSeriesList_statisticsProvider, String ModelSeriesList_shieldImageUrl, String ModelSeriesList_status, String ModelSeriesList_startDateTime, String ModelSeriesList_endDateTime) {
        this.ModelSeriesList_id = ModelSeriesList_id;
        this.ModelSeriesList_name = ModelSeriesList_name;
        this.ModelSeriesList_statisticsProvider = ModelSeriesList_statisticsProvider;
        this.ModelSeriesList_shieldImageUrl = ModelSeriesList_shieldImageUrl;
        this.ModelSeriesList_status = ModelSeriesList_status;
        this.ModelSeriesList_startDateTime = ModelSeriesList_startDateTime;
        this.ModelSeriesList_endDateTime = ModelSeriesList_endDateTime;
    }


    public String getModelSeriesList_id() {
        return ModelSeriesList_id;
    }

    /**
     * Each setter parameter shadows its field, which is why the assignment goes through this.
     * Dropping it would leave the field unchanged.
     */
    public void setModelSeriesList_id(String ModelSeriesList_id) {
        this.ModelSeriesList_id = ModelSeriesList_id;
    }

    public String getModelSeriesList_name() {
        return ModelSeriesList_name;
    }

    public void setModelSeriesList_name(String ModelSeriesList_name) {
        this.ModelSeriesList_name = ModelSeriesList_name;
    }

    public String getModelSeriesList_statisticsProvider() {
        return ModelSeriesList_statisticsProvider;
    }

    public void setModelSeriesList_statisticsProvider(String ModelSeriesList_statisticsProvider) {
        this.ModelSeriesList_statisticsProvider = ModelSeriesList_statisticsProvider;
    }

    public String getModelSeriesList_shieldImageUrl() {
        return ModelSeriesList_shieldImageUrl;
    }

    public void setModelSeriesList_shieldImageUrl(String ModelSeriesList_shieldImageUrl) {
        this.ModelSeriesList_shieldImageUrl = ModelSeriesList_shieldImageUrl;
    }

    public String getModelSeriesList_status() {
        return ModelSeriesList_status;
    }

    public void setModelSeriesList_status(String ModelSeriesList_status) {
        this.ModelSeriesList_status = ModelSeriesList_status;
    }

    public String getModelSeriesList_startDateTime() {
        return ModelSeriesList_startDateTime;
    }

    public void setModelSeriesList_startDateTime(String ModelSeriesList_startDateTime) {
        this.ModelSeriesList_startDateTime = ModelSeriesList_startDateTime;
    }

    public String getModelSeriesList_endDateTime() {
        return ModelSeriesList_endDateTime;
    }

    public void setModelSeriesList_endDateTime(String ModelSeriesList_endDateTime) {
        this.ModelSeriesList_endDateTime = ModelSeriesList_endDateTime;
    }
}
