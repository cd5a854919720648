{
 "datalist": [
  {
   "al_name": "Forest Frames",
   "al_path": "market://details?id=com.example.apps.forest_frames",
   "al_icn": "http://localhost:8089/icons/forest_frames.png",
   "al_des": "Frame a photo in leaves and bark"
  },
  {
   "al_name": "Sea Blender",
   "al_path": "market://details?id=com.example.apps.sea_blender",
   "al_icn": "http://localhost:8089/icons/sea_blender.png",
   "al_des": "Blend two photos into a seascape"
  },
  {
   "al_name": "Flower Stickers",
   "al_path": "market://details?id=com.example.apps.flower_stickers",
   "al_icn": "http://localhost:8089/icons/flower_stickers.png",
   "al_des": "Stickers of garden flowers"
  },
  {
   "al_name": "Sunset Filters",
   "al_path": "market://details?id=com.example.apps.sunset_filters",
   "al_icn": "http://localhost:8089/icons/sunset_filters.png",
   "al_des": "Warm filters for evening light"
  },
  {
   "al_name": "Mountain Collage",
   "al_path": "market://details?id=com.example.apps.mountain_collage",
   "al_icn": "http://localhost:8089/icons/mountain_collage.png",
   "al_des": "Collage layouts with peaks"
  },
  {
   "al_name": "Rain Effects",
   "al_path": "market://details?id=com.example.apps.rain_effects",
   "al_icn": "http://localhost:8089/icons/rain_effects.png",
   "al_des": "Rain drops over any picture"
  },
  {
   "al_name": "Nature Photo Editor",
   "al_path": "market://details?id=com.dalteren.naturephotoeditor",
   "al_icn": "http://localhost:8089/icons/self.png",
   "al_des": "This app itself"
  },
  {
   "al_name": "Lake Mirror",
   "al_path": "market://details?id=com.example.apps.lake_mirror",
   "al_icn": "http://localhost:8089/icons/lake_mirror.png",
   "al_des": "Mirror a photo on still water"
  },
  {
   "al_name": "Snow Frames",
   "al_path": "market://details?id=com.example.apps.snow_frames",
   "al_icn": "http://localhost:8089/icons/snow_frames.png",
   "al_des": "Winter frames with snowfall"
  },
  {
   "al_name": "Autumn Text",
   "al_path": "market://details?id=com.example.apps.autumn_text",
   "al_icn": "http://localhost:8089/icons/autumn_text.png",
   "al_des": "Write on photos of fall leaves"
  }
 ]
}
