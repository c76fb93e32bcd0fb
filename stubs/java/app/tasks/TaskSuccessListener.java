package app.tasks;

/** Stand-in for Google Play services' OnSuccessListener under the name DashboardUploadListener gives it. */
public interface TaskSuccessListener extends b.l.c.e.l.f_2 {
}
