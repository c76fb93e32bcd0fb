/*
 * Gson-mapped record with an id, minutes, coin, status and two timestamp strings. Each field is
 * tied to its JSON key by @SerializedName and marked @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still reads and writes it. Boxed Integer types let an
 * absent JSON number stay null instead of becoming zero.
 */
package com.qualatix.music.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MusicSlab
{
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("minutes")
    @Expose
    private Integer minutes;
    @SerializedName("coin")
    @Expose
    private Integer coin;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Kept as the raw updated_at string; no date parsing happens here.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public Integer getId()
    {
        return this.id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public Integer getMinutes()
    {
        return this.minutes;
    }

    public void setMinutes(Integer minutes)
    {
        this.minutes = minutes;
    }

    public Integer getCoin()
    {
        return this.coin;
    }

    public void setCoin(Integer coin)
    {
        this.coin = coin;
    }

    public Integer getStatus()
    {
        return this.status;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public String getUpdatedAt()
    {
        return this.updatedAt;
    }

    public void setUpdatedAt(String updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt()
    {
        return this.createdAt;
    }

    public void setCreatedAt(String createdAt)
    {
        this.createdAt = createdAt;
    }
}
