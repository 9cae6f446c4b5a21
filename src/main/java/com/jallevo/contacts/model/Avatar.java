/*
 * Holds avatar fields that the serializer fills by their ParameterValue keys, and builds an https
 * URL from them. generateUrl takes the host from the hosts list or from the host field, then
 * appends path; a default avatar yields an empty string.
 */
package com.jallevo.contacts.model;

import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public final class Avatar {
   @ParameterValue("isdefault")
   private boolean isDefault;
   @ParameterValue("path")
   private String path = "";
   @ParameterValue("hosts")
   private List<String> hosts;
   @ParameterValue("hash")
   private long hash;
   /**
    * Has no ParameterValue key, so it is set only through setHost and is read only when hosts is
    * null or empty.
    */
   private String host = "";

   public final String generateUrl() {
      String url;
      if (!this.isDefault) {
         StringBuilder builder = new StringBuilder();
         builder.append("https://");
         String selectedHost;
         List<String> hostList = this.hosts;
         // Prefer the first server-provided host, fall back to the stored one
         if (hostList != null && !hostList.isEmpty()) {
            hostList = this.hosts;
            selectedHost = hostList.get(0);
         } else {
            selectedHost = this.host;
         }

         builder.append(selectedHost);
         builder.append(this.path);
         url = builder.toString();
      } else {
         // Callers get an empty string, not null, for default avatars, so they must check for
         // emptiness before loading.
         url = "";
      }

      return url;
   }

   public final long getHash() {
      return this.hash;
   }

   public final String getHost() {
      return this.host;
   }

   public final String getPath() {
      return this.path;
   }

   public final boolean isDefault() {
      return this.isDefault;
   }

   public final void setDefault(boolean isDefault) {
      this.isDefault = isDefault;
   }

   /**
    * The older parsers' name for setDefault.
    */
   public final void setIsDefault(boolean isDefault) {
      setDefault(isDefault);
   }

   public final void setHash(long hash) {
      this.hash = hash;
   }

   public final void setHost(String host) {
      this.host = host;
   }

   public final void setPath(String path) {
      this.path = path;
   }
}
